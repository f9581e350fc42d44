/*
 * Picks a one-to-one pairing from scored results. Both methods sort the caller's vector in place
 * by descending valor and fill the answer array with -1. They then walk the results and, for each
 * one over the threshold, store the second index in the first index's slot if that slot is still
 * -1 and the second index is stored nowhere yet. eligetexto takes the indices from metodo1 and
 * metodo2, while elige parses them out of the segment names.
 */
package com.sys.select;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

/**
 * Selector de pares
 *
 */
public class Selector {
	
	public Selector(){
		
	}
	public static Integer[] eligetexto(Vector<Resultado> results,double umbralpeq, double umbralalto  ) {
		
		boolean ya;
		// Slots run from 0 to results.size(), and each result's first index is used directly as a
		// slot, so it must fall in that range.
		Integer[] parejas=new Integer[results.size()+1];
		
		// Sorts by valor, highest first, so stronger pairs claim their slots before weaker ones.
		Collections.sort(results, new Comparator() {
			public int compare(Object o1, Object o2) {
				return Double.compare(((Resultado) o2).getValor(), ((Resultado) o1).getValor());
			}
		});
		
		//elige parejas
		for (int i=0;i<parejas.length;i++){
			parejas[i]=-1;
		}
		
		for (int i=0;i<results.size();i++){
			Resultado r=results.get(i);
			// Which threshold applies depends on the array length. Above 4 it is umbralalto, up to
			// 4 umbralpeq.
			if ( ( r.getValor()>umbralalto && parejas.length >4) ||
					(r.getValor()>umbralpeq && parejas.length <= 4)){
				System.err.println("@@@@@@@@@@@@@@@@@@"+r.getValor()+" "+parejas.length);
				ya=false;
				for (int j=0;j<parejas.length;j++){
					// A second index already stored in any slot is skipped, so each one is paired
					// at most once.
					if (parejas[j].equals(r.getMetodo2())){
						ya=true;break;
					}
				}
				if (parejas[r.getMetodo1()]==-1 &&
						!ya){
					
					parejas[r.getMetodo1()]=r.getMetodo2();
				}
				
			}
		}
		return parejas;
	}

	public static Integer[] elige(Vector<Resultado> results,double umbralpeq, double umbralalto  ) {
		
		boolean ya;
		Integer p1,p2;
		Integer[] parejas=new Integer[results.size()+1];
		
		
		
		Collections.sort(results, new Comparator() {
			public int compare(Object o1, Object o2) {
				return Double.compare(((Resultado) o2).getValor(), ((Resultado) o1).getValor());
			}
		});
		
		//elige parejas
		for (int i=0;i<parejas.length;i++){
			parejas[i]=-1;
		}
		
		for (int i=0;i<results.size();i++){
			Resultado r=results.get(i);
			// The cut-off here is an array length of 2: above it umbralalto applies, at 2 or below
			// umbralpeq.
			if ( ( r.getValor()>umbralalto && parejas.length >2) ||
					(r.getValor()>umbralpeq && parejas.length <= 2)){
				System.err.println("###########"+r.getValor());
				// The number between the first and last dot is the index: "a.3.java" gives 3.
				p1=Integer.parseInt(r.getSegmento1().substring(r.getSegmento1().indexOf('.')+1, r.getSegmento1().lastIndexOf('.')));
				p2=Integer.parseInt(r.getSegmento2().substring(r.getSegmento2().indexOf('.')+1, r.getSegmento2().lastIndexOf('.')));
				ya=false;
				for (int j=0;j<parejas.length;j++){
					if (parejas[j].equals(p2)){
						ya=true;
					}
				}
				if (parejas[p1]==-1 &&
						!ya){
					
					parejas[p1]=p2;
					
				}
				
			}
		}
		return parejas;
		
	}
}
