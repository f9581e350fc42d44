/*
 * Runs the file-based path end to end. It writes a Java file with suma and saluda and a C file
 * with suma under progs, then splits them with Sintanalys.main, which must report 2 and 1
 * segments. It then scores the named segments and expects entry 1 to be paired and entry 2 to stay
 * unpaired.
 */
package com.sys.syntaxis;

import static org.junit.Assert.assertEquals;

import com.sys.select.Selector;
import com.sys.sim.Cngo;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class PipelineTest {

	@Test
	public void segmentsFromProgsArePairedBySimilarity() throws Exception {
		new File("progs").mkdirs();
		new File("metodos").mkdirs();
		Files.writeString(new File("progs/prog.java").toPath(), "public class Prog {\n"
				+ " int suma(int a, int b) { int s = a + b; return s * 2; }\n"
				+ " void saluda() { System.out.println(\"hola mundo\"); }\n}\n");
		Files.writeString(new File("progs/otro.c").toPath(), "int suma(int a, int b) {\n int s = a + b;\n return s * 2;\n}\n");

		assertEquals(2, Sintanalys.main(new String[]{"prog.java"}));
		assertEquals(1, Sintanalys.main(new String[]{"otro.c"}));
		Integer[] parejas = Selector.elige(Cngo.metodo(new String[]{"prog.1.java", "prog.2.java", "otro.1.c"}), 0.8, 0.8);

		assertEquals(Integer.valueOf(1), parejas[1]);
		assertEquals(Integer.valueOf(-1), parejas[2]);
	}
}
