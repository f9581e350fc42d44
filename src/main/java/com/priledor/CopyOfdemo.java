/*
 * Builds and shows a Swing window for comparing two pieces of source code. The constructor lays
 * out a tabbed pane with three tabs: one holding two text areas and an Estimate button, one with
 * two empty panels, and an Output tab that draws a graph from a fixed GraphML string. Pressing
 * Estimate passes both texts to Sistema.procesa. It then asks RadialGraphView for a panel built
 * from the name codenet1.xml and adds that panel as another Output tab. Every component is local
 * to initialize except the frame, which is kept in a field so main can show it once construction
 * finishes.
 */
package com.priledor;

import com.sys.sys.Sistema;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle.ComponentPlacement;

public class CopyOfdemo {

	/**
	 * The only component kept after initialize returns; main reads it directly to make the window
	 * visible.
	 */
	private JFrame frmStadeSimilarity;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the window on the Swing event dispatch thread, where Swing components
		// should be created and touched.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					CopyOfdemo window = new CopyOfdemo();
					window.frmStadeSimilarity.setVisible(true);
				} catch (Exception e) {
					// If construction throws, the trace is printed and the window is never made
					// visible.
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public CopyOfdemo() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frmStadeSimilarity = new JFrame();
		// Puts the window's top-left corner 100 pixels from the screen's left and top edges, 851
		// pixels wide and 547 tall.
		frmStadeSimilarity.setBounds(100, 100, 851, 547);
		// Closing the window ends the whole JVM, the same as the Salir menu item.
		frmStadeSimilarity.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Column 1, where the tabs go, starts at 448 pixels, and column 0 has no minimum. The last
		// entry in each array pairs with the Double.MIN_VALUE weight below.
		gridBagLayout.columnWidths = new int[]{0, 448, 0};
		gridBagLayout.rowHeights = new int[]{270, 0, 0};
		// Column 1 has the only nonzero weight, so it receives all extra width when the frame is
		// widened; column 0 holds no component.
		gridBagLayout.columnWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		// Rows 0 and 1 both weigh 1.0, so extra height beyond the preferred sizes is shared evenly
		// between them, and row 1 holds no component.
		gridBagLayout.rowWeights = new double[]{1.0, 1.0, Double.MIN_VALUE};
		frmStadeSimilarity.getContentPane().setLayout(gridBagLayout);
		
		JMenuBar menuBar = new JMenuBar();
		frmStadeSimilarity.setJMenuBar(menuBar);
		
		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		GridBagConstraints gbc_tabbedPane = new GridBagConstraints();
		// Leaves 5 pixels below the tabbed pane, and fill BOTH stretches it over its whole cell.
		gbc_tabbedPane.insets = new Insets(0, 0, 5, 0);
		gbc_tabbedPane.fill = GridBagConstraints.BOTH;
		gbc_tabbedPane.gridx = 1;
		gbc_tabbedPane.gridy = 0;
		frmStadeSimilarity.getContentPane().add(tabbedPane, gbc_tabbedPane);
		
		JPanel panel = new JPanel();
		// Added first, so it is the tab selected at startup.
		tabbedPane.addTab("Similarity Detection", null, panel, null);
		
		JScrollPane scrollPane = new JScrollPane();
		
		JScrollPane scrollPane_1 = new JScrollPane();
		
		// textArea_1 sits in the right-hand scroll pane and becomes the second string passed to
		// Sistema.procesa.
		JTextArea textArea_1 = new JTextArea();
		scrollPane_1.setViewportView(textArea_1);
		
		JTextArea textArea = new JTextArea();
		scrollPane.setViewportView(textArea);
		
		JButton button = new JButton("Estimate!");
		// Runs however the button is pressed, by mouse or keyboard.
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				 // Both texts are read at click time; the left area becomes s[0] and the right
				 // area s[1].
				 String[] s={textArea.getText(),textArea_1.getText()};
				    // One entry per source string, both zero, passed alongside s.
				    Integer[] lenguaje={0,0};
				    // Listeners run on the event dispatch thread, so the window neither repaints
				    // nor responds until this call returns.
				    Sistema.procesa(s, lenguaje,0.8);
				// Argument array of file name then attribute key, the same two values passed to
				// demo below.
				String maine1[]=new String[2];
				maine1[0]="codenet1.xml";
				maine1[1]="name";
				RadialGraphView.main(maine1);
				JPanel panelet = RadialGraphView.demo("codenet1.xml", "name");
				// Each press adds a further tab titled Output without removing earlier ones, so
				// several tabs can share that title.
				tabbedPane.addTab("Output", null, panelet, null);
			}
		});
		
		JButton button_1 = new JButton("Example");
		
		JLabel label = new JLabel("Select Language:");
		
		JLabel label_1 = new JLabel("Source code 1");
		
		JComboBox comboBox = new JComboBox();
		
		JComboBox comboBox_1 = new JComboBox();
		
		JLabel label_2 = new JLabel("Source code 2");
		// GroupLayout needs a horizontal and a vertical group, and each component must appear in
		// both; all nine components here do.
		GroupLayout gl_panel = new GroupLayout(panel);
		// Estimate sits to the right, with a stretchable gap of at least 323 pixels before it and
		// 186 after it. Below it, Example is followed by the two scroll panes fixed at 205 and 200
		// pixels wide, with 41 pixels trailing them.
		gl_panel.setHorizontalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGap(0, 610, Short.MAX_VALUE)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap(323, Short.MAX_VALUE)
					.addComponent(button)
					.addGap(186))
				.addGroup(gl_panel.createSequentialGroup()
					.addGap(22)
					.addGroup(gl_panel.createParallelGroup(Alignment.TRAILING)
						.addGroup(gl_panel.createSequentialGroup()
							.addComponent(button_1)
							.addPreferredGap(ComponentPlacement.RELATED, 38, Short.MAX_VALUE)
							.addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 205, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(scrollPane_1, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
							.addGap(41))
						.addGroup(gl_panel.createSequentialGroup()
							.addComponent(label)
							.addGap(58)
							.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
								.addComponent(label_1, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
								.addComponent(comboBox, GroupLayout.PREFERRED_SIZE, 129, GroupLayout.PREFERRED_SIZE))
							.addGap(54)
							.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
								.addComponent(comboBox_1, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
								.addComponent(label_2, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE))
							.addContainerGap(81, Short.MAX_VALUE))))
		);
		// Top to bottom: 20 pixels, then both code labels on one baseline, then 22 pixels. Next
		// come the language label and both combo boxes on one baseline, then the scroll panes (292
		// and 289 pixels tall) after a 34-pixel gap, with Estimate 31 pixels below them. Example
		// starts 86 pixels below the combo row instead.
		gl_panel.setVerticalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGap(0, 479, Short.MAX_VALUE)
				.addGroup(gl_panel.createSequentialGroup()
					.addGap(20)
					.addGroup(gl_panel.createParallelGroup(Alignment.BASELINE)
						.addComponent(label_1)
						.addComponent(label_2))
					.addGap(22)
					.addGroup(gl_panel.createParallelGroup(Alignment.BASELINE)
						.addComponent(label)
						.addComponent(comboBox, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
						.addComponent(comboBox_1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_panel.createSequentialGroup()
							.addGap(34)
							.addGroup(gl_panel.createParallelGroup(Alignment.LEADING)
								.addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 292, GroupLayout.PREFERRED_SIZE)
								.addComponent(scrollPane_1, GroupLayout.PREFERRED_SIZE, 289, GroupLayout.PREFERRED_SIZE))
							.addGap(31)
							.addComponent(button))
						.addGroup(gl_panel.createSequentialGroup()
							.addGap(86)
							.addComponent(button_1)))
					.addContainerGap(33, Short.MAX_VALUE))
		);
		panel.setLayout(gl_panel);
		
		JPanel panel_1 = new JPanel();
		// Second tab, holding two panels that get no content here.
		tabbedPane.addTab("New tab", null, panel_1, null);
		
		JPanel panel_2 = new JPanel();
		
		JPanel panel_3 = new JPanel();
		GroupLayout gl_panel_1 = new GroupLayout(panel_1);
		// panel_2 starts at 394 pixels and absorbs any width change, while panel_3 stays at 364;
		// vertically both start at 431 pixels and stretch to fill the height.
		gl_panel_1.setHorizontalGroup(
			gl_panel_1.createParallelGroup(Alignment.CENTER)
				.addGroup(Alignment.TRAILING, gl_panel_1.createSequentialGroup()
					.addContainerGap()
					.addComponent(panel_2, GroupLayout.DEFAULT_SIZE, 394, Short.MAX_VALUE)
					.addGap(18)
					.addComponent(panel_3, GroupLayout.PREFERRED_SIZE, 364, GroupLayout.PREFERRED_SIZE)
					.addContainerGap())
		);
		gl_panel_1.setVerticalGroup(
			gl_panel_1.createParallelGroup(Alignment.TRAILING)
				.addGroup(gl_panel_1.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panel_1.createParallelGroup(Alignment.TRAILING)
						.addComponent(panel_2, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 431, Short.MAX_VALUE)
						.addComponent(panel_3, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 431, Short.MAX_VALUE))
					.addContainerGap())
		);
		panel_1.setLayout(gl_panel_1);
		
		// GraphML for the startup Output tab: nodes 1 and 2, named 373.JAVA and 374.CC, each link
		// to one node per function name. Further edges join function nodes that share a name
		// across the two sides, so 18 (openConnection) joins 28 and 19 joins 27 because side 2
		// lists them in the other order. generatePassword (11) has no partner. The gender
		// attribute is M on the two root nodes and F on the rest.
		String cadena="<?xml version=\"1.0\" encoding=\"UTF-8\"?><graphml xmlns=\"http://graphml.graphdrawing.org/xmlns\"><graph edgedefault=\"undirected\"><key id=\"name\" for=\"node\" attr.name=\"name\" attr.type=\"string\"/><key id=\"gender\" for=\"node\" attr.name=\"gender\" attr.type=\"string\"/><node id=\"1\"><data key=\"name\">373.JAVA</data><data key=\"gender\">M</data></node><node id=\"2\"><data key=\"name\">374.CC</data><data key=\"gender\">M</data></node><node id=\"10\"><data key=\"name\">main</data><data key=\"gender\">F</data></node><edge source=\"1\" target=\"10\"></edge><node id=\"11\"><data key=\"name\">generatePassword</data><data key=\"gender\">F</data></node><edge source=\"1\" target=\"11\"></edge><node id=\"12\"><data key=\"name\">testPassword</data><data key=\"gender\">F</data></node><edge source=\"1\" target=\"12\"></edge><node id=\"13\"><data key=\"name\">processArguments</data><data key=\"gender\">F</data></node><edge source=\"1\" target=\"13\"></edge><node id=\"14\"><data key=\"name\">printUsage</data><data key=\"gender\">F</data></node><edge source=\"1\" target=\"14\"></edge><node id=\"15\"><data key=\"name\">splitURL</data><data key=\"gender\">F</data></node><edge source=\"1\" target=\"15\"></edge><node id=\"16\"><data key=\"name\">sendRequest</data><data key=\"gender\">F</data></node><edge source=\"1\" target=\"16\"></edge><node id=\"17\"><data key=\"name\">getResponseStatus</data><data key=\"gender\">F</data></node><edge source=\"1\" target=\"17\"></edge><node id=\"18\"><data key=\"name\">openConnection</data><data key=\"gender\">F</data></node><edge source=\"1\" target=\"18\"></edge><node id=\"19\"><data key=\"name\">initialiseConnection</data><data key=\"gender\">F</data></node><edge source=\"1\" target=\"19\"></edge><node id=\"110\"><data key=\"name\">base64_encode</data><data key=\"gender\">F</data></node><edge source=\"1\" target=\"110\"></edge><node id=\"111\"><data key=\"name\">getHostErrorMsg</data><data key=\"gender\">F</data></node><edge source=\"1\" target=\"111\"></edge><node id=\"20\"><data key=\"name\">main</data><data key=\"gender\">F</data></node><edge source=\"2\" target=\"20\"></edge><node id=\"21\"><data key=\"name\">testPassword</data><data key=\"gender\">F</data></node><edge source=\"2\" target=\"21\"></edge><node id=\"22\"><data key=\"name\">processArguments</data><data key=\"gender\">F</data></node><edge source=\"2\" target=\"22\"></edge><node id=\"23\"><data key=\"name\">printUsage</data><data key=\"gender\">F</data></node><edge source=\"2\" target=\"23\"></edge><node id=\"24\"><data key=\"name\">splitURL</data><data key=\"gender\">F</data></node><edge source=\"2\" target=\"24\"></edge><node id=\"25\"><data key=\"name\">sendRequest</data><data key=\"gender\">F</data></node><edge source=\"2\" target=\"25\"></edge><node id=\"26\"><data key=\"name\">getResponseStatus</data><data key=\"gender\">F</data></node><edge source=\"2\" target=\"26\"></edge><node id=\"27\"><data key=\"name\">initialiseConnection</data><data key=\"gender\">F</data></node><edge source=\"2\" target=\"27\"></edge><node id=\"28\"><data key=\"name\">openConnection</data><data key=\"gender\">F</data></node><edge source=\"2\" target=\"28\"></edge><node id=\"29\"><data key=\"name\">base64_encode</data><data key=\"gender\">F</data></node><edge source=\"2\" target=\"29\"></edge><node id=\"210\"><data key=\"name\">getHostErrorMsg</data><data key=\"gender\">F</data></node><edge source=\"2\" target=\"210\"></edge><edge source=\"10\" target=\"20\"></edge><edge source=\"12\" target=\"21\"></edge><edge source=\"13\" target=\"22\"></edge><edge source=\"14\" target=\"23\"></edge><edge source=\"15\" target=\"24\"></edge><edge source=\"16\" target=\"25\"></edge><edge source=\"17\" target=\"26\"></edge><edge source=\"18\" target=\"28\"></edge><edge source=\"19\" target=\"27\"></edge><edge source=\"110\" target=\"29\"></edge><edge source=\"111\" target=\"210\"></edge></graph></graphml>";
		  // The GraphML content itself is passed here with name as the attribute key, whereas the
		  // Estimate handler passes the name codenet1.xml.
		  JPanel  panelet = GraphView.demo(cadena, "name");
		  panelet.setBackground(Color.WHITE);
		  // Added during construction, so the window opens with three tabs: Similarity Detection,
		  // New tab and Output.
		  tabbedPane.addTab("Output", null, panelet, null);

		
		
		// Archivo gets a single Salir item; the Ayuda menu added below gets no items.
		JMenu mnNewMenu = new JMenu("Archivo");
		menuBar.add(mnNewMenu);
		
		JMenuItem mntmNewMenuItem = new JMenuItem("Salir");
		mntmNewMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Ends the program, as closing the window does.
				System.exit(0);
			}
		});
		mnNewMenu.add(mntmNewMenuItem);
		
		JMenu mnNewMenu_1 = new JMenu("Ayuda");
		menuBar.add(mnNewMenu_1);
	}
}
