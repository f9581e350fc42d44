/*
 * Scores how alike texts are from their lowercase, whitespace-free character trigrams. Each method
 * resets the shared static fields and counts every trigram per text index into ngramas. For each
 * trigram found in at least two texts, it adds products of relative frequencies into numerador and
 * squared relative frequencies into denominador. A pair's score is numerador[i][j] divided by the
 * square root of denominador[i]*denominador[j], a cosine taken over shared trigrams only. metodo
 * reads files and keeps pairs from different sources that share a trigram, while metodotexto
 * scores every first-vector text against every second-vector text.
 */
package com.sys.sim;

import com.sys.select.Resultado;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Detector de similaridad
 * 
 *
 */
public class Cngo {
	

	private static BufferedReader bf;
	static int ngrama=3;
	static int numprogs;
	/**
	 * Per-text divisor for relative frequencies: the trigram count in metodo, the raw string
	 * length in metodotexto.
	 */
	private static int[] charsinprog=null;
	
	/**
	 * Maps each trigram to its per-text counts, keyed by the text's position in the input.
	 */
	static HashMap<String,NGrama> ngramas;

	
	public static Vector<Resultado> metodo(String[] args){
		//lee entrada
		numprogs=args.length;
		charsinprog=new int[numprogs];		
		ngramas =new HashMap<String, NGrama>();
		for (int i=0;i<numprogs;i++){
			charsinprog[i]=0;
			try {
				// Files come from the metodos directory, where Sintanalys.main writes its
				// segments; a missing file aborts the whole call.
				bf = new BufferedReader(new FileReader("metodos/"+args[i]));
			} catch (FileNotFoundException e) {
				throw new RuntimeException(e);
			}
			String programa=new String();
			try
			{
				String sCadena;				
				while ((sCadena = bf.readLine())!=null) 
				{
					programa+=sCadena;
				}
			}
			catch (IOException e){
				e.printStackTrace();
			}
			
			String programaclean=new String();
			// StringTokenizer splits on whitespace, so joining its tokens drops every space, tab
			// and line break: "int x = 1" becomes "intx=1".
			StringTokenizer stTexto = new StringTokenizer(programa);
			while ( stTexto.hasMoreElements() )
			{

				programaclean += stTexto.nextElement();
				
			}
			programaclean=programaclean.toLowerCase();
			NGrama n;
			// Every n-gram is counted: "abcde" gives "abc", "bcd" and "cde". Text shorter than 3
			// characters yields no n-grams and a count of 0.
			for (int j=0;j<=programaclean.length()-ngrama;j++){
				// After the loop this holds length minus 2, the number of trigrams in the text.
				charsinprog[i]++;
				if (!ngramas.containsKey(programaclean.substring(j, j+ngrama))){
					n=new NGrama();
					n.add(i);
					ngramas.put(programaclean.substring(j, j+ngrama), n);
				} else {					
					n=ngramas.get(programaclean.substring(j, j+ngrama));	
					n.add(i);	
					ngramas.put(programaclean.substring(j, j+ngrama), n);
				}
			}

			try
			{
				bf.close();
			}
			catch (IOException e){
				e.printStackTrace();
			}


		}
		double[][] numerador=new double[numprogs][numprogs];
		double[] denominador=new double[numprogs];
		boolean[][] havecommon=new boolean[numprogs][numprogs];
		for (int i=0;i<numprogs;i++){
			denominador[i]=0;
			for (int j=0;j<numprogs;j++){
				numerador[i][j]=0;
				havecommon[i][j]=false;
			}
		}

		Iterator iterator = ngramas.entrySet().iterator();

		while(iterator.hasNext()){
			Map.Entry mapEntry=(Map.Entry)iterator.next();
			NGrama n=(NGrama) mapEntry.getValue();
			HashMap times1=n.getTimes();
			// Both names refer to the same map, so the nested loops visit every ordered pair of
			// texts holding this trigram, each text paired with itself included.
			HashMap times2=n.getTimes();
			if (times1.size()>1){
				Iterator iterator2 = times1.entrySet().iterator();
				while(iterator2.hasNext()){
					Map.Entry entry1=(Map.Entry)iterator2.next();
					Iterator iterator3 = times2.entrySet().iterator();
					// Adds the squared relative frequency: a trigram seen 2 times among 10 in text
					// 0 adds 0.2*0.2 = 0.04.
					denominador[(Integer) entry1.getKey()]+=(((Integer)entry1.getValue()).doubleValue()/charsinprog[(Integer) entry1.getKey()])*(((Integer)entry1.getValue()).doubleValue()/charsinprog[(Integer) entry1.getKey()]);
					while(iterator3.hasNext()){
						Map.Entry entry2=(Map.Entry)iterator3.next();
						if ((Integer) entry1.getKey()!=(Integer) entry2.getKey()){
							havecommon[(Integer) entry1.getKey()] [(Integer) entry2.getKey()]=true;
						}
						// This runs for both orders of each pair and for i equal to j, so
						// numerador stays symmetric; only its upper triangle is read below.
						numerador[(Integer) entry1.getKey()] [(Integer) entry2.getKey()]+=(((Integer)entry1.getValue()).doubleValue()/charsinprog[(Integer) entry1.getKey()])*(((Integer)entry2.getValue()).doubleValue()/charsinprog[(Integer) entry2.getKey()]);
					}
				}

			}
		}

		Vector<Resultado> res=new Vector<Resultado>();
		Resultado nuevo;

		for (int i=0;i<numprogs;i++){
			for (int j=i+1;j<numprogs;j++){
				// Only i<j pairs that share a trigram are kept, and only if the extensions after
				// the last dot or the names before the first dot differ: "a.1.java" and "a.2.java"
				// come from the same source and are skipped.
				if (havecommon[i][j] && 
						(args[i].substring(args[i].lastIndexOf('.'),args[i].length()).compareTo(args[j].substring(args[j].lastIndexOf('.'),args[j].length()))!=0 ||
								args[i].substring(0,args[i].indexOf('.')).compareTo(args[j].substring(0,args[j].indexOf('.')))!=0
								)){
					nuevo = new Resultado();
					// Example: a numerador of 0.02 with denominadores 0.04 and 0.01 gives
					// 0.02/sqrt(0.0004) = 0.02/0.02 = 1.0.
					nuevo.setValor(numerador[i][j]/ Math.pow(denominador[i]*denominador[j],0.5) );
					nuevo.setSegmento1(args[i]);
					nuevo.setSegmento2(args[j]);
					res.add(nuevo);
				}   	

			}
		}
		return res;
	}
	
	/**
	 * Calcula similaridad entre cada texto del primer vector y cada texto del segundo.
	 * @param vec1 Primer vector de textos
	 * @param vec2 Segundo vector de textos
	 * @return Resultados de similaridades
	 */
	public static Vector<Resultado> metodotexto(Vector<String> vec1,Vector<String> vec2){
		// vec1's texts take indices 0 to vec1.size()-1 and vec2's follow, so both sets share one
		// index space.
		Vector<String>v=new Vector<String>();
		v.addAll(vec1);
		v.addAll(vec2);
		
		
				numprogs=v.size();
		charsinprog=new int[numprogs];		
		ngramas =new HashMap<String, NGrama>();
		for (int i=0;i<numprogs;i++){
			// Unlike metodo, the divisor is the full length including whitespace, not the trigram
			// count.
			charsinprog[i]=v.get(i).length();
			String programaclean=new String();
			StringTokenizer stTexto = new StringTokenizer(v.get(i));
			while ( stTexto.hasMoreElements() )
			{

				programaclean += stTexto.nextElement();
				
			}
			programaclean=programaclean.toLowerCase();
			NGrama n;
			for (int j=0;j<=programaclean.length()-ngrama;j++){
				if (!ngramas.containsKey(programaclean.substring(j, j+ngrama))){
					n=new NGrama();
					n.add(i);
					ngramas.put(programaclean.substring(j, j+ngrama), n);
				} else {					
					n=ngramas.get(programaclean.substring(j, j+ngrama));	
					n.add(i);	
					ngramas.put(programaclean.substring(j, j+ngrama), n);
				}
			}

		}
		double[][] numerador=new double[numprogs][numprogs];
		double[] denominador=new double[numprogs];
		boolean[][] havecommon=new boolean[numprogs][numprogs];
		for (int i=0;i<numprogs;i++){
			denominador[i]=0;
			for (int j=0;j<numprogs;j++){
				numerador[i][j]=0;
				havecommon[i][j]=false;
			}
		}

		Iterator iterator = ngramas.entrySet().iterator();

		while(iterator.hasNext()){
			Map.Entry mapEntry=(Map.Entry)iterator.next();
			NGrama n=(NGrama) mapEntry.getValue();
			HashMap times1=n.getTimes();
			HashMap times2=n.getTimes();
			if (times1.size()>1){
				Iterator iterator2 = times1.entrySet().iterator();
				while(iterator2.hasNext()){
					Map.Entry entry1=(Map.Entry)iterator2.next();
					Iterator iterator3 = times2.entrySet().iterator();
					denominador[(Integer) entry1.getKey()]+=(((Integer)entry1.getValue()).doubleValue()/charsinprog[(Integer) entry1.getKey()])*(((Integer)entry1.getValue()).doubleValue()/charsinprog[(Integer) entry1.getKey()]);
					while(iterator3.hasNext()){
						Map.Entry entry2=(Map.Entry)iterator3.next();
						if ((Integer) entry1.getKey()!=(Integer) entry2.getKey()){
							havecommon[(Integer) entry1.getKey()] [(Integer) entry2.getKey()]=true;
						}
						numerador[(Integer) entry1.getKey()] [(Integer) entry2.getKey()]+=(((Integer)entry1.getValue()).doubleValue()/charsinprog[(Integer) entry1.getKey()])*(((Integer)entry2.getValue()).doubleValue()/charsinprog[(Integer) entry2.getKey()]);
					}
				}

			}
		}
		Vector<Resultado> res=new Vector<Resultado>();
		Resultado nuevo;
		// Every vec1 × vec2 pair gets a result, even without shared n-grams. A pair with no shared
		// n-grams scores 0.
		for (int i=0;i<vec1.size();i++){
			for (int j=vec1.size();j<numprogs;j++){
				nuevo = new Resultado();
				nuevo.setValor(havecommon[i][j] ? numerador[i][j]/Math.pow(denominador[i]*denominador[j],0.5) : 0);
				nuevo.setMetodo1(i);
				// metodo2 is the combined index: the k-th text of vec2 gets vec1.size()+k.
				nuevo.setMetodo2(j);
				res.add(nuevo);
			}

		}
		return res;
	}

}
