/*
 * Holds one similarity score between two segments, along with each segment's name and method
 * index. It is a plain bean with no checks, so any field may be left unset.
 */
package com.sys.select;

/**
 * Resultado de similaridad entre dos segmentos.
 *
 */
public class Resultado {
	private double valor;
	private String segmento1;
	private String segmento2;
	/**
	 * These are boxed, so they may be null when a result carries only segment names.
	 */
	private Integer metodo1;
	private Integer metodo2;

	public double getValor() {
		return valor;
	}
	public void setValor(double valor) {
		this.valor = valor;
	}
	public String getSegmento1() {
		return segmento1;
	}
	public void setSegmento1(String segmento1) {
		this.segmento1 = segmento1;
	}
	public String getSegmento2() {
		return segmento2;
	}
	public void setSegmento2(String segmento2) {
		this.segmento2 = segmento2;
	}
	public Integer getMetodo1() {
		return metodo1;
	}
	public void setMetodo1(Integer metodo1) {
		this.metodo1 = metodo1;
	}
	public Integer getMetodo2() {
		return metodo2;
	}
	public void setMetodo2(Integer metodo2) {
		this.metodo2 = metodo2;
	}
}
