/*
 * Checks the views through their Swing components. Each check builds a panel, finds its prefuse
 * Display by walking the component tree, and waits until the layout has spread the nodes apart
 * before reading their "name" labels. The last one drives the CopyOfdemo window: it clicks
 * Estimate! on the event thread and reads the graph in the tab that appears. Every window is
 * disposed after each test.
 */
package com.priledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import prefuse.Display;
import prefuse.visual.VisualItem;

public class VistasTest {

	/**
	 * Four nodes form a tree rooted at "1" (1–2, 1–10 and 2–20), and each node has a "name" label.
	 */
	private static final String GRAFO = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><graphml xmlns=\"http://graphml.graphdrawing.org/xmlns\"><graph edgedefault=\"undirected\">"
			+ "<key id=\"name\" for=\"node\" attr.name=\"name\" attr.type=\"string\"/>"
			+ "<node id=\"1\"><data key=\"name\">uno</data></node><node id=\"2\"><data key=\"name\">dos</data></node>"
			+ "<node id=\"10\"><data key=\"name\">suma</data></node><node id=\"20\"><data key=\"name\">resta</data></node>"
			+ "<edge source=\"1\" target=\"2\"/><edge source=\"1\" target=\"10\"/><edge source=\"2\" target=\"20\"/></graph></graphml>";

	@After
	public void cierra() {
		for (Window w : Window.getWindows()) w.dispose();
	}

	/**
	 * The search is depth-first and includes c itself, so a Display passed in directly is also
	 * found.
	 */
	private static <T> List<T> busca(Component c, Class<T> tipo) {
		List<T> halladas = new ArrayList<T>();
		if (tipo.isInstance(c)) halladas.add(tipo.cast(c));
		if (c instanceof Container) {
			for (Component hijo : ((Container) c).getComponents()) halladas.addAll(busca(hijo, tipo));
		}
		return halladas;
	}

	/** Waits for the layout, then gives the labels of the nodes, checking they are spread out. */
	private static Set<String> etiquetas(JPanel panel) throws InterruptedException {
		Set<String> nombres = new HashSet<String>();
		Set<String> puntos = new HashSet<String>();
		int nodos = 0;
		// Polls at most 50 times, 100 ms apart (about five seconds in all), and stops once two
		// nodes sit at different rounded positions.
		for (int intento = 0; intento < 50 && puntos.size() < 2; intento++) {
			Thread.sleep(100);
			nombres.clear();
			puntos.clear();
			nodos = 0;
			// The items are fetched afresh each round because the layout keeps moving them.
			Iterator<?> items = busca(panel, Display.class).get(0).getVisualization().items("graph.nodes");
			while (items.hasNext()) {
				VisualItem item = (VisualItem) items.next();
				nombres.add(item.getString("name"));
				nodos++;
				puntos.add(Math.round(item.getX()) + "," + Math.round(item.getY()));
			}
		}
		// Uses the last round's counts and passes only if every node has its own rounded position,
		// so a layout that leaves nodes stacked fails here.
		assertEquals(nodos, puntos.size());
		return nombres;
	}

	@Test
	public void radialViewShowsEveryNodeOfTheFile() throws Exception {
		// Written to the working directory, since RadialGraphView.demo reads from a path.
		Files.writeString(new File("vista.xml").toPath(), GRAFO);
		assertEquals(Set.of("uno", "dos", "suma", "resta"), etiquetas(RadialGraphView.demo("vista.xml", "name")));
	}

	@Test
	public void forceViewShowsEveryNodeOfTheString() throws Exception {
		assertEquals(Set.of("uno", "dos", "suma", "resta"), etiquetas(GraphView.demo(GRAFO, "name")));
	}

	@Test
	public void estimateAddsAnOutputTabWithTheGraph() throws Exception {
		CopyOfdemo demo = new CopyOfdemo();
		// The frame sits in a private field, so it is read by reflection.
		Field campo = CopyOfdemo.class.getDeclaredField("frmStadeSimilarity");
		campo.setAccessible(true);
		JFrame frame = (JFrame) campo.get(demo);
		JTabbedPane tabs = busca(frame, JTabbedPane.class).get(0);
		assertEquals(3, tabs.getTabCount());
		for (JTextArea area : busca(frame, JTextArea.class)) {
			// Every text area gets the same source, so both sources contain suma.
			area.setText("public class A {\n int suma(int a, int b) { int s = a + b; return s * 2; }\n}\n");
		}
		for (JButton boton : busca(frame, JButton.class)) {
			if (boton.getText().equals("Estimate!")) {
				// invokeAndWait runs the click on the event thread and returns only after it
				// finishes, so the tab count can be checked right away.
				SwingUtilities.invokeAndWait(boton::doClick);
			}
		}
		assertEquals(4, tabs.getTabCount());
		assertEquals("Output", tabs.getTitleAt(3));
		Set<String> nombres = etiquetas((JPanel) tabs.getComponentAt(3));
		assertTrue(nombres.containsAll(Set.of("Source code 1", "Source code 2", "suma")));
	}
}
