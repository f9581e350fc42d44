/*
 * Compares two sources function by function and writes the outcome as GraphML to codenet1.xml in
 * the working directory, replacing any earlier file. Sintanalys gives each function's name and
 * code, Cngo.metodotexto scores every pair, and Selector.eligetexto keeps pairs using umbral for
 * both thresholds. The file then holds two file nodes joined to each other, one node per function
 * tied to its file, and one edge per kept pair.
 */
package com.sys.sys;

import com.sys.select.Resultado;
import com.sys.select.Selector;
import com.sys.sim.Cngo;
import com.sys.syntaxis.Sintanalys;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * Sistema: compara dos fuentes y escribe el grafo codenet1.xml.
 *
 */
public class Sistema {

	/*
	 * Divide cada fuente en sus funciones, elige los pares similares y los escribe como GraphML.
	 */
	public static void procesa(String[] fuentes, Integer[] lenguaje, double umbral) {
		Vector<String> nombres1=Sintanalys.nombres(fuentes[0], lenguaje[0]);
		Vector<String> nombres2=Sintanalys.nombres(fuentes[1], lenguaje[1]);
		Vector<Resultado> results=Cngo.metodotexto(Sintanalys.codigo(fuentes[0], lenguaje[0]), Sintanalys.codigo(fuentes[1], lenguaje[1]));
		// parejas[i] is the metodo2 of function i of source 1, that is its index in source 2
		// plus the number of functions of source 1, or -1.
		Integer[] parejas=Selector.eligetexto(results, umbral, umbral);
		PrintWriter pw=null;
		try {
			pw=new PrintWriter(new FileWriter("codenet1.xml"));
			pw.print("<?xml version=\"1.0\" encoding=\"UTF-8\"?><graphml xmlns=\"http://graphml.graphdrawing.org/xmlns\"><graph edgedefault=\"undirected\"><key id=\"name\" for=\"node\" attr.name=\"name\" attr.type=\"string\"/><key id=\"gender\" for=\"node\" attr.name=\"gender\" attr.type=\"string\"/>");
			pw.print(nodo("1", "Source code 1", "M")+nodo("2", "Source code 2", "M")+arista("1", "2"));
			for (int i=0;i<nombres1.size();i++){
				// Ids join the file id and the index as text: function 0 of source 1 is "10", and
				// function 12 is "112".
				pw.print(nodo("1"+i, nombres1.get(i), "F")+arista("1", "1"+i));
			}
			for (int i=0;i<nombres2.size();i++){
				pw.print(nodo("2"+i, nombres2.get(i), "F")+arista("2", "2"+i));
			}
			for (int i=0;i<parejas.length;i++){
				// With three functions in source 1, parejas[0] = 3 targets "2"+(3-3) = "20".
				if (parejas[i]!=-1) pw.print(arista("1"+i, "2"+(parejas[i]-nombres1.size())));
			}
			pw.print("</graph></graphml>");
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (pw!=null) pw.close();
		}
	}

	private static String nodo(String id, String nombre, String genero) {
		// The & is replaced first so that the & of each new &lt; is not escaped again; a null name
		// prints as "null".
		nombre=String.valueOf(nombre).replace("&", "&amp;").replace("<", "&lt;");
		return "<node id=\""+id+"\"><data key=\"name\">"+nombre+"</data><data key=\"gender\">"+genero+"</data></node>";
	}

	private static String arista(String origen, String destino) {
		return "<edge source=\""+origen+"\" target=\""+destino+"\"></edge>";
	}
}
