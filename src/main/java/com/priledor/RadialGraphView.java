/*
 * Builds an interactive prefuse view of a GraphML graph. demo reads a file and lays it out as a
 * radial tree. vista, also called by GraphView.demo, registers the graph under the group "graph",
 * appends colouring and repaint steps to the caller's layout list, adds mouse controls and starts
 * the list. It returns a panel that any window can hold, and main shows that panel in a frame of
 * its own.
 */
package com.priledor;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

import prefuse.Display;
import prefuse.Visualization;
import prefuse.action.ActionList;
import prefuse.action.RepaintAction;
import prefuse.action.assignment.ColorAction;
import prefuse.action.layout.graph.RadialTreeLayout;
import prefuse.controls.DragControl;
import prefuse.controls.PanControl;
import prefuse.controls.WheelZoomControl;
import prefuse.controls.ZoomControl;
import prefuse.controls.ZoomToFitControl;
import prefuse.data.Graph;
import prefuse.data.io.DataIOException;
import prefuse.data.io.GraphMLReader;
import prefuse.render.DefaultRendererFactory;
import prefuse.render.LabelRenderer;
import prefuse.util.ColorLib;
import prefuse.visual.VisualItem;

/**
 * Radial view of a GraphML graph, drawn with prefuse.
 */
public class RadialGraphView {

	/**
	 * Opens a window with demo(args[0], args[1]). Closing it leaves any other window open.
	 */
	public static void main(String[] args) {
		// args[0] is the GraphML file path and args[1] the node field used as the label; with
		// fewer than two arguments this throws before any window appears.
		JFrame frame = new JFrame("Radial graph: " + args[0]);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setContentPane(demo(args[0], args[1]));
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * Reads the GraphML file datafile and lays it out radially, each node showing its label field.
	 */
	public static JPanel demo(String datafile, String label) {
		Graph graph = null;
		try {
			graph = new GraphMLReader().readGraph(datafile);
		} catch (DataIOException e) {
			e.printStackTrace();
		}
		// With no duration the list runs a single pass, which is enough for a radial layout
		// computed at once.
		ActionList layout = new ActionList();
		layout.add(new RadialTreeLayout("graph"));
		return vista(graph, label, layout);
	}

	/**
	 * Draws graph with the given layout list; shared by this view and GraphView.
	 */
	static JPanel vista(Graph graph, String label, ActionList layout) {
		Visualization vis = new Visualization();
		vis.add("graph", graph);
		LabelRenderer renderer = new LabelRenderer(label);
		renderer.setRoundedCorner(8, 8);
		vis.setRendererFactory(new DefaultRendererFactory(renderer));

		// These are appended after the layout, so each run colours items once they are placed:
		// nodes get a light blue fill and black text, and edges get mid grey.
		layout.add(new ColorAction("graph.nodes", VisualItem.FILLCOLOR, ColorLib.rgb(200, 220, 255)));
		layout.add(new ColorAction("graph.nodes", VisualItem.TEXTCOLOR, ColorLib.gray(0)));
		layout.add(new ColorAction("graph.edges", VisualItem.STROKECOLOR, ColorLib.gray(150)));
		// This stays last so the display redraws only after that run's positions and colours are
		// set.
		layout.add(new RepaintAction());
		vis.putAction("layout", layout);

		Display display = new Display(vis);
		display.setSize(700, 600);
		// Puts the origin, where the force layout starts, at the centre of the view.
		display.pan(350, 300);
		display.addControlListener(new DragControl());
		display.addControlListener(new PanControl());
		display.addControlListener(new ZoomControl());
		display.addControlListener(new WheelZoomControl());
		display.addControlListener(new ZoomToFitControl());
		// Starts the layout at once, even before the panel is shown in any window.
		vis.run("layout");

		JPanel panel = new JPanel(new BorderLayout());
		panel.add(display, BorderLayout.CENTER);
		return panel;
	}
}
