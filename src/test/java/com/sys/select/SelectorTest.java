/*
 * Checks pair selection and scoring on small inputs. A helper builds bare Resultado values, and
 * each check asserts which partner Selector reports or what score Cngo.metodotexto gives.
 */
package com.sys.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sys.sim.Cngo;

import java.util.Random;
import java.util.Vector;

import org.junit.Test;

public class SelectorTest {

	private static Resultado resultado(double valor, Integer metodo1, Integer metodo2) {
		Resultado r = new Resultado();
		r.setValor(valor);
		r.setMetodo1(metodo1);
		r.setMetodo2(metodo2);
		return r;
	}

	@Test
	public void sortsManyResultsWithNaNAndCloseValues() {
		// With a seed of 13, these values break a sort that is not a consistent order.
		Random random = new Random(13);
		Vector<Resultado> results = new Vector<Resultado>();
		for (int i = 0; i < 40; i++) {
			// About one value in four is NaN and the rest lie in [0, 0.8), below the 0.8
			// threshold, so only the added 0.95 result between 5 and 7 can be chosen.
			results.add(resultado(random.nextInt(4) == 0 ? Double.NaN : random.nextDouble() * 0.8, i, 100 + i));
		}
		results.add(resultado(0.95, 5, 7));
		Integer[] parejas = Selector.eligetexto(results, 0.8, 0.8);
		for (int i = 0; i < parejas.length; i++) {
			assertEquals(Integer.valueOf(i == 5 ? 7 : -1), parejas[i]);
		}
	}

	@Test
	public void picksAnIdenticalPairAtTheBoundaryLength() {
		Vector<String> uno = new Vector<String>();
		uno.add("int s = a + b ; return s * 2 ;");
		Vector<String> tres = new Vector<String>();
		tres.add("int s = a + b ; return s * 2 ;");
		tres.add("System.out.println(\"hola\") ;");
		tres.add("lista.clear() ;");
		// One segment is matched against three. Its identical partner is index 0 of the second
		// list, reported as 0 plus the one function of the first list, which gives 1.
		assertEquals(Integer.valueOf(1), Selector.eligetexto(Cngo.metodotexto(uno, tres), 0.8, 1.5)[0]);

		Resultado r = resultado(1.0, null, null);
		r.setSegmento1("prog.1.java");
		r.setSegmento2("otro.1.c");
		Vector<Resultado> solo = new Vector<Resultado>();
		solo.add(r);
		// A single result of value 1.0 still yields a pair, even though the second threshold is
		// 1.5.
		assertEquals(Integer.valueOf(1), Selector.elige(solo, 0.8, 1.5)[1]);
	}

	@Test
	public void countsTheLastNGramAndScoresUnsharedTextsZero() {
		Vector<String> v1 = new Vector<String>();
		v1.add("xyzabc");
		Vector<String> v2 = new Vector<String>();
		v2.add("qrsabc");
		v2.add("uvw");
		Vector<Resultado> results = Cngo.metodotexto(v1, v2);
		// "xyzabc" and "qrsabc" share only "abc" at their ends, while result 1 pairs "xyzabc" with
		// "uvw", which share no character.
		assertTrue(results.get(0).getValor() > 0.8);
		assertEquals(0.0, results.get(1).getValor(), 0.0);
	}
}
