/*
 * Parses a GraphML document held in a string and draws it through RadialGraphView.vista, which
 * supplies colours, controls and the display, but with a force-directed layout instead of a
 * one-pass radial one.
 */
package com.priledor;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.swing.JPanel;

import prefuse.action.ActionList;
import prefuse.action.layout.graph.ForceDirectedLayout;
import prefuse.activity.Activity;
import prefuse.data.Graph;
import prefuse.data.io.DataIOException;
import prefuse.data.io.GraphMLReader;

/**
 * Force-directed view of a graph given as a GraphML string, drawn with prefuse.
 */
public class GraphView {

	/**
	 * Reads the GraphML text graphml and lays it out by forces, each node showing its label field.
	 */
	public static JPanel demo(String graphml, String label) {
		Graph graph = null;
		try {
			graph = new GraphMLReader().readGraph(new ByteArrayInputStream(graphml.getBytes(StandardCharsets.UTF_8)));
		} catch (DataIOException e) {
			e.printStackTrace();
		}
		// INFINITY repeats the list until it is stopped, so the force simulation keeps stepping
		// and the nodes settle over time.
		ActionList layout = new ActionList(Activity.INFINITY);
		layout.add(new ForceDirectedLayout("graph"));
		return RadialGraphView.vista(graph, label, layout);
	}
}
