/*
 * Runs the plugin end to end by piping scripted console lines into the stub server's main and
 * asserting on the captured transcript. run resets the shared build list and the config file
 * first, then swaps System.in and System.out; to forms the expected line for one chat message.
 */
package de.raltenor.block_build;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Test;

public class ConsoleTest {

	File config = new File("target/plugins/BlockBuild/config.yml");

	// edit, when given, is written to config.yml once the plugin is enabled
	String run(String lines, String edit) throws Exception {
		Main.build.clear();
		// Deleting config.yml makes the plugin write its defaults, which the first test reads
		// back.
		config.delete();
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Bukkit.main reads System.in only after onEnable, so this first stream writes the edit at
		// that point and then returns -1, which makes SequenceInputStream move on to the scripted
		// lines.
		System.setIn(new SequenceInputStream(new InputStream() {
			public int read() throws IOException {
				if (edit != null) {
					Files.write(config.toPath(), edit.getBytes());
				}
				return -1;
			}
		}, new ByteArrayInputStream(lines.getBytes())));
		// UTF-8 keeps the § colour signs intact when the transcript is decoded.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Bukkit.main(new String[] { "target/plugins" });
		} finally {
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	String to(String name, String message) {
		return "to " + name + ": " + Strings.BB_CHAT + message + "\n";
	}

	@Test
	public void buildTogglesTheSenderAndOnlyTheBuildListMayBuild() throws Exception {
		String actions = "ann place\nann break\nann drop\nann pickup\n";
		// "/build a b" gets the raw usage line from plugin.yml, because the stub sends it when the
		// command returns false.
		String out = run("ann join blockbuild.build\nann /build bob\nann /build a b\n" + actions + "ann /build\n" + actions + "ann /build\nann place\n", null);
		assertTrue(out.startsWith("[Block Build] Block Build v:3.0 BETA developed by Brightmoor!\n"));
		assertTrue(new String(Files.readAllBytes(config.toPath())).contains("BuildNow: '&aYou may build.'"));
		assertTrue(out.contains(to("ann", "§cNo permission.") + "to ann: /build [player]\n" + actions.replace("\n", ": cancelled\n") + to("ann", "§aYou may build.")
				+ actions.replace("\n", ": allowed\n") + to("ann", "§cYou may not build.") + "ann place: cancelled\n"));
		assertTrue(out.endsWith("[Block Build] Block Build v:3.0 BETA has disabled!\n"));
	}

	@Test
	public void buildNameTogglesAnotherPlayer() throws Exception {
		String out = run("bob join blockbuild.build blockbuild.build.other\nann join\nbob /build carl\nann /build\nbob /build ann\nann drop\nbob /build ann\nann pickup\nCONSOLE /build\nCONSOLE /build ann\n", null);
		assertTrue(out.contains(to("bob", "§cNot online.") + to("ann", "§cNo permission.") + to("ann", "§abob lets you build.") + to("bob", "§aann may build.")
				+ "ann drop: allowed\n" + to("ann", "§cbob stops your building.") + to("bob", "§cann may not build.") + "ann pickup: cancelled\n"
				+ "to CONSOLE: /build [player]\n" + to("ann", "§aCONSOLE lets you build.") + to("CONSOLE", "§aann may build.")));
	}

	@Test
	public void buildReloadReadsTheEditedConfig() throws Exception {
		// Only /build-reload lets the plugin see the edit, since the file is written after enable.
		String out = run("ann join blockbuild.build\nCONSOLE /build-reload\nann /build\n", "Messages:\n  Build:\n    BuildNow: '&bEdited'\n");
		assertTrue(out.contains(to("ann", "§bEdited")));
	}
}
