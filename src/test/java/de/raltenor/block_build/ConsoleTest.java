package de.raltenor.block_build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.junit.Test;

public class ConsoleTest {

	File config = new File("target/plugins/BlockBuild/config.yml");

	String run(InputStream in) throws Exception {
		Main.build.clear();
		config.delete();
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(in);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Bukkit.main(new String[] { "target/plugins" });
		} finally {
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	String run(String lines) throws Exception {
		return run(new ByteArrayInputStream(lines.getBytes("UTF-8")));
	}

	@Test
	public void startWritesConfigAndEndDisables() throws Exception {
		String out = run("");
		assertTrue(out.startsWith("[Block Build] Block Build v:3.0 BETA developed by Brightmoor!\n"));
		assertTrue(out.endsWith("[Block Build] Block Build v:3.0 BETA has disabled!\n"));
		assertEquals("&aYou may build.", YamlConfiguration.loadConfiguration(config).getString("Messages.Build.BuildNow"));
	}

	@Test
	public void onlyTheBuildListMayBuild() throws Exception {
		String out = run("ann join blockbuild.build\nann place\nann break\nann drop\nann pickup\nann /build\nann place\nann break\nann drop\nann pickup\n");
		assertTrue(out.contains("ann place: cancelled\nann break: cancelled\nann drop: cancelled\nann pickup: cancelled\n"));
		assertTrue(out.contains("ann place: allowed\nann break: allowed\nann drop: allowed\nann pickup: allowed\n"));
	}
}
