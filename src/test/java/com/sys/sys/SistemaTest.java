/*
 * Runs Sistema.procesa on two sources in language 0 with threshold 0.8 and checks the codenet1.xml
 * it leaves, which is deleted after each test. Of the five functions only suma appears in both
 * sources, so exactly one edge should join functions, from "10" to "20". An empty second source
 * keeps its file node but gets no functions and no pair edges.
 */
package com.sys.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;

public class SistemaTest {

	private static final String FUENTE1 = "public class A {\n"
			+ " int suma(int a, int b) { int s = a + b; return s * 2; }\n"
			+ " void saluda() { System.out.println(\"hola mundo\"); }\n"
			+ " void limpia() { lista.clear(); }\n}\n";
	private static final String FUENTE2 = "public class B {\n"
			+ " int suma(int a, int b) { int s = a + b; return s * 2; }\n"
			+ " double area(double r) { return Math.PI * r * r; }\n}\n";

	@After
	public void borra() {
		new File("codenet1.xml").delete();
	}

	private static String procesa(String fuente1, String fuente2) throws Exception {
		Sistema.procesa(new String[]{fuente1, fuente2}, new Integer[]{0, 0}, 0.8);
		return Files.readString(new File("codenet1.xml").toPath());
	}

	/**
	 * Keeps only edges whose source id has more than one digit. File-to-function edges start at
	 * "1" or "2", so what remains are the function pairs, such as "10-20".
	 */
	private static List<String> aristasEntreFunciones(String xml) {
		List<String> aristas = new ArrayList<String>();
		Matcher m = Pattern.compile("<edge source=\"(\\d+)\" target=\"(\\d+)\">").matcher(xml);
		while (m.find()) {
			if (m.group(1).length() > 1) aristas.add(m.group(1) + "-" + m.group(2));
		}
		return aristas;
	}

	@Test
	public void writesFilesFunctionsAndTheSimilarPair() throws Exception {
		String xml = procesa(FUENTE1, FUENTE2);
		assertTrue(xml.contains("<node id=\"1\"><data key=\"name\">Source code 1</data><data key=\"gender\">M</data></node>"));
		assertTrue(xml.contains("<node id=\"2\"><data key=\"name\">Source code 2</data>"));
		String[][] funciones = {{"10", "suma"}, {"11", "saluda"}, {"12", "limpia"}, {"20", "suma"}, {"21", "area"}};
		for (String[] f : funciones) {
			assertTrue(f[1], xml.contains("<node id=\"" + f[0] + "\"><data key=\"name\">" + f[1] + "</data><data key=\"gender\">F</data></node>"));
			// f[0].charAt(0) is the file id, so "21" must hang from "2".
			assertTrue(xml.contains("<edge source=\"" + f[0].charAt(0) + "\" target=\"" + f[0] + "\">"));
		}
		assertEquals(List.of("10-20"), aristasEntreFunciones(xml));
	}

	@Test
	public void emptySourceGivesItsFileNodeAlone() throws Exception {
		String xml = procesa(FUENTE1, "");
		assertTrue(xml.contains("<node id=\"2\">"));
		assertTrue(xml.contains("<node id=\"12\">"));
		assertFalse(xml.contains("<node id=\"20\">"));
		assertTrue(aristasEntreFunciones(xml).isEmpty());
	}
}
