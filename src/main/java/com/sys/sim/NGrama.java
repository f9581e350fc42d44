/*
 * Tallies one trigram's occurrences per text index: add starts a new index at 1 and increments it
 * afterwards, and cuantos gives null for an index never added.
 */
package com.sys.sim;

import java.util.HashMap;

public class NGrama {
	HashMap<Integer,Integer> times ;
	
	public NGrama(){
		times=new HashMap<Integer,Integer>() ;
	}
	
	public HashMap<Integer,Integer> getTimes(){
		return times;
	}
	
	public Integer cuantos(Integer document){
		return times.get(document);
	}
	
	public void add(Integer document){
		if (times.get(document)==null){
			times.put(document, 1);
		} else {
			Integer num=times.get(document);
			times.put(document, num+1);
		}
		
	}	
}
