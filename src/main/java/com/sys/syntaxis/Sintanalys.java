/*
 * Cuts source code into brace-delimited segments. Braces are padded with spaces so each becomes
 * its own token. A token starting with '{' opens a segment unless the token two places before it
 * is "class", in which case scanning goes on inside the class body. Tokens are then taken until a
 * depth counter returns to zero at the matching '}'. nombres returns segment names, codigo and
 * texto return bodies joined with or without spaces, codigo2 makes the same cut character by
 * character, and main writes each segment to its own file.
 */
package com.sys.syntaxis;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Selector de segmentos.
 *
 */
public class Sintanalys {
	private static BufferedReader bf;


	/*
	 * Funcion para obtener los nombres de los segmentos.
	 */
	public static Vector<String> nombres (String arg, Integer lenguaje) {
		String programa=arg;
		Vector<String> metodos=new Vector<String>();			
		// In the replacement "\\{" stands for a literal brace, so "f(){" becomes "f() { ".
		programa=programa.replaceAll("\\{" , " \\{ ");
		programa=programa.replaceAll("}" , " } ");
		StringTokenizer stTexto = new StringTokenizer(programa);
		// preanterior is two tokens back: for "class A {" it holds "class" when s is "{".
		String preanterior=null,anterior=null,s=null;
		String namefunc=null;
		while ( stTexto.hasMoreElements() )
		{
			preanterior=anterior;
			anterior=s;
			s=stTexto.nextElement().toString();
			// The name is the text before '(' in the same token, as "foo" from "foo(int", or the
			// previous token when '(' starts the token, as in "foo ( int".
			if (s.contains("(")){
				int pos=s.indexOf("(");
				if (pos==0){
					namefunc=anterior;
				} else {
					namefunc=s.substring(0, pos);
				}
			} 

			if (s.charAt(0)=='{' && (preanterior==null || preanterior.compareTo("class") != 0)) {
				// Adds the last name found, or null if no token with '(' came before.
				metodos.add(namefunc);
				//se lee hasta el siguiente }
				int counter=1;
				String s1=null;
				while ( (counter != 0 ) ){
					s1=stTexto.nextElement().toString();
					if (s1.charAt(0)=='{') counter++;
					if (s1.charAt(0)=='}') counter--;
					if(s1.charAt(0)=='}' && counter == 0) break;
					
				}
			}

		}
		return metodos;
	}
	/*
	 * Funcion para obtener los segmentos por codigo.
	 */
	public static Vector<String> codigo2(String arg, Integer lenguaje) {
		String programa=arg;
		Vector<String> metodos=new Vector<String>();			
			for (int i=0; i<programa.length();i++){
				if (programa.charAt(i)=='{'){
					// The text before the brace is reversed so the tokenizer yields the words
					// nearest the brace first, and the second of them is compared with "class"
					// reversed: for "class A {" the tokens are "A" and "ssalc", so that brace is
					// skipped.
					String sCadena=programa.substring(0, i);
					String sCadenaInvertida = "";

					for ( int x=sCadena.length()-1; x>=0 ; x-- )
					{
						sCadenaInvertida += sCadena.charAt(x);
					}
					StringTokenizer tokenizer=new StringTokenizer(sCadenaInvertida);
					if (tokenizer.hasMoreTokens()) tokenizer.nextElement().toString();
					if (!tokenizer.hasMoreTokens() || tokenizer.nextElement().toString().compareTo("ssalc") != 0) {
						//se lee hasta el siguiente }
						int counter=1;
						String se="";
						while ( (counter != 0 ) ){
							// This advances the outer index too, so scanning resumes after the
							// closing brace and nested braces are not opened again as segments.
							i++;
							if (programa.charAt(i)=='{') counter++;
							if (programa.charAt(i)=='}') counter--;
							if(programa.charAt(i)=='}' && counter == 0) break;
							// Nested braces stay in the segment; the closing brace does not.
							se+=programa.charAt(i);
							
						}
						metodos.add(se);
					}

				}

			}

		
		return metodos;
	}

	
	/*
	 * Funcion para obtener los segmentos por codigo.
	 */
	public static Vector<String> codigo (String arg, Integer lenguaje) {
		String programa=arg;
		Vector<String> metodos=new Vector<String>();			
		programa=programa.replaceAll("\\{" , " \\{ ");
		programa=programa.replaceAll("}" , " } ");
		StringTokenizer stTexto = new StringTokenizer(programa);
		String preanterior=null,anterior=null,s=null;
		while ( stTexto.hasMoreElements() )
		{
			preanterior=anterior;
			anterior=s;
			s=stTexto.nextElement().toString();
			if (s.charAt(0)=='{' && (preanterior==null || preanterior.compareTo("class") != 0)) {

				//se lee hasta el siguiente }
				int counter=1;
				String s1=null;
				String se="";
				while ( (counter != 0 ) ){
					s1=stTexto.nextElement().toString();
					if (s1.charAt(0)=='{') counter++;
					if (s1.charAt(0)=='}') counter--;
					if(s1.charAt(0)=='}' && counter == 0) break;

					// Each token gets one trailing space, unlike texto, which joins tokens with
					// nothing.
					se+=s1+" ";
				}
				metodos.add(se);
			}

		}
		return metodos;
	}
	

	
	public static Vector<String> texto (String arg, Integer lenguaje) {
		String programa=arg;
		Vector<String> metodos=new Vector<String>();			
		programa=programa.replaceAll("\\{" , " \\{ ");
		programa=programa.replaceAll("}" , " } ");
		StringTokenizer stTexto = new StringTokenizer(programa);
		String preanterior=null,anterior=null,s=null;
		while ( stTexto.hasMoreElements() )
		{
			preanterior=anterior;
			anterior=s;
			s=stTexto.nextElement().toString();
			if (s.charAt(0)=='{' && (preanterior==null || preanterior.compareTo("class") != 0)) {

				//se lee hasta el siguiente }
				int counter=1;
				String s1=null;
				String se="";
				while ( (counter != 0 ) ){
					s1=stTexto.nextElement().toString();
					if (s1.charAt(0)=='{') counter++;
					if (s1.charAt(0)=='}') counter--;
					if(s1.charAt(0)=='}' && counter == 0) break;

					se+=s1;
				}
				metodos.add(se);
			}

		}
		return metodos;
	}

	public static int main(String[] args)
	{
		

		try {
			bf = new BufferedReader(new FileReader("progs/"+args[0]));
		}
		catch (Exception e){
			throw new RuntimeException(e);
		}
		String programa=new String();
		try
		{
			String sCadena;

			while ((sCadena = bf.readLine())!=null) 
			{
				// The space keeps tokens on adjacent lines apart.
				programa+=sCadena+" ";

			}
			bf.close();
		}
		catch (IOException e){
			e.printStackTrace();
		}
		programa=programa.replaceAll("\\{" , " \\{ ");
		programa=programa.replaceAll("}" , " } ");
		int numfunciones=0;
		StringTokenizer stTexto = new StringTokenizer(programa);

		String preanterior=null,anterior=null,s=null;
		while ( stTexto.hasMoreElements() )
		{
			preanterior=anterior;
			anterior=s;
			s=stTexto.nextElement().toString();
			if (s.charAt(0)=='{' && (preanterior==null || preanterior.compareTo("class") != 0)) {
				FileWriter fichero = null;
				PrintWriter pw = null;
				numfunciones++;
				try
				{

					String nombre=null;
					// Segment files are numbered from 1 between the base name and the extension:
					// "a.java" gives "a.1.java" and "a.c" gives "a.1.c", the form Selector.elige
					// parses.
					if (args[0].endsWith(".c")) nombre=args[0].substring(0, args[0].length()-1)+numfunciones+".c";
					if (args[0].endsWith(".java")) nombre=args[0].substring(0, args[0].length()-4)+numfunciones+".java";					
					fichero =  new FileWriter("metodos/"+nombre);
					pw = new PrintWriter(fichero);	

					//se lee hasta el siguiente }
					int counter=1;
					String s1=null;
					while ( (counter != 0 ) ){
						s1=stTexto.nextElement().toString();
						if (s1.charAt(0)=='{') counter++;
						if (s1.charAt(0)=='}') counter--;
						if(s1.charAt(0)=='}' && counter == 0) break;

						pw.print(s1);

					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					try {
						if (null != fichero)
							fichero.close();
					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}

			}

		}

		// Returns how many segments were written, which is also the highest file number used.
		return numfunciones;
	}

}
