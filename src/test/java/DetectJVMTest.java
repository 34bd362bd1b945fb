/*
 * Launches DetectJVM in a child JVM under overridden system properties and checks the printed
 * bitness, which must also be its exit status.
 */
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class DetectJVMTest {
	// Runs the built program in a child JVM with the given options; checks that its output and exit status agree.
	static String run(String... opts) throws Exception {
		List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes"));
		cmd.addAll(List.of(opts));
		// Options go before the class name so the child JVM takes them as its own settings.
		cmd.add("DetectJVM");
		Process p = new ProcessBuilder(cmd).start();
		// Reading to the end before waitFor keeps the child from stalling on a full output pipe.
		String out = new String(p.getInputStream().readAllBytes()).trim();
		assertEquals(out, "" + p.waitFor());
		return out;
	}

	@Test
	public void printsThisJvmsBitness() throws Exception {
		assertEquals("64", run());
	}

	@Test
	public void model32Gives32() throws Exception {
		assertEquals("32", run("-Dsun.arch.data.model=32"));
	}

	@Test
	public void x86ModelFallsBackToOsArch() throws Exception {
		// With a non-numeric data model, os.arch decides, and sparc is expected to give 1.
		assertEquals("64", run("-Dsun.arch.data.model=x86_32", "-Dos.arch=amd64"));
		assertEquals("32", run("-Dsun.arch.data.model=x86_32", "-Dos.arch=i386"));
		assertEquals("1", run("-Dsun.arch.data.model=x86_32", "-Dos.arch=sparc"));
	}
}
