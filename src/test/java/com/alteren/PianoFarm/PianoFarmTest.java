/*
 * End-to-end tests that drive the real game the way a player would, from the splash screen through
 * the menu and level book to song play and the jukebox. Each test first sets the save file with
 * iniciar, which either deletes it or writes given JSON, and then starts a fresh Juego_Prueba.
 * Taps are sent at window coordinates with y counted down from the top, so stage heights show up
 * as 480 minus a value. The tests check which screen is current, what the save file holds and how
 * many GL errors occur. The @After method closes whatever game is still running.
 */
package com.alteren.PianoFarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Rectangle;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;

/**
 * One test a job of the game, then the rules they rest on; each starts the real game.
 */
public class PianoFarmTest
{
	/**
	 * Every level key from 1 to 6 is set to true, so winning song 6 can be checked against this
	 * exact text.
	 */
	static final String TODO_ABIERTO="{\"highScores\":{},\"niveles\":{\"1\":true,\"2\":true,\"3\":true,\"4\":true,\"5\":true,\"6\":true},\"instrumentos\":{}}";
	Juego_Prueba juego;
	
	/**
	 * Closes the running game so the next test can open its own window; juego is null only when
	 * the test has already closed the game itself.
	 */
	@After
	public void cerrar() throws Exception
	{
		if(juego!=null)
			juego.cerrar();
	}
	
	Juego_Prueba iniciar(String guardado) throws Exception
	{
		if(guardado==null)
			Juego_Prueba.GUARDADO.delete();
		else
			Juego_Prueba.escribir_guardado(guardado);
		return juego=new Juego_Prueba();
	}
	
	/** Window point of a menu button, a song of the book, a key and an animal button. */
	static void menu(Juego_Prueba j, int boton) throws Exception { j.tocar(116+64+boton*200, 480-164); }
	/**
	 * Pantalla_Niveles places song c's left edge at 40+c*104, so x is 48 past that edge: c=1 gives
	 * 192. y 240 is the window's middle row.
	 */
	static void cancion(Juego_Prueba j, int c) throws Exception { j.tocar(88+c*104, 240); }
	/**
	 * Keys 0 to 6 share the lowest row, keys 7 and 8 sit above it from x 130, and keys from 9 on
	 * start at x 402; for example, tecla(9) is {402, 250}.
	 */
	static int[] tecla(int n)
	{
		if(n<7) return new int[]{n*92+80, 400};
		if(n<9) return new int[]{(n-7)*92+130, 250};
		return new int[]{(n-9)*92+402, 250};
	}
	/**
	 * The column sits at x 736 with buttons 128 apart from the top: a=2 gives y 480-64-256=160.
	 */
	static void animal(Juego_Prueba j, int a) throws Exception { j.tocar(736, 480-64-a*128); }
	
	/**
	 * Read on the render thread, because that is where setScreen changes the screen.
	 */
	Screen pantalla() throws Exception
	{
		return juego.leer(() -> juego.game.getScreen());
	}
	
	Pantalla_Juego pantalla_juego() throws Exception
	{
		// Throws ClassCastException, and so fails the test, when the current screen is not a game
		// screen.
		return (Pantalla_Juego)pantalla();
	}
	
	/**
	 * As the tests below check, menu button 1 opens the book for song play and button 2 opens it
	 * for the jukebox.
	 */
	Pantalla_Juego abrir_cancion(int boton_menu, int c) throws Exception
	{
		juego.abrir_menu();
		menu(juego, boton_menu);
		cancion(juego, c);
		return pantalla_juego();
	}
	
	/** Presses the key of each star while it crosses the catcher, until the results show. */
	void atrapar_todas(Pantalla_Juego pj) throws Exception
	{
		// The condition runs on the render thread at every poll, so each key press lands while its
		// star still overlaps R1; stars already marked caught are skipped.
		juego.esperar("the results", 30, () -> {
			for(Estrella_nota e: pj.arcoiris.notas)
				if(!e.atrapada && pj.atrapa_estrellas.nota!=e.nota
					&& pj.R1.overlaps(new Rectangle(e.getX(), e.getY(), e.getWidth(), e.getHeight())))
					Juego_Prueba.tocar_ahora(tecla(e.nota)[0], tecla(e.nota)[1]);
			return pj.estado==Pantalla_Juego.RESULTADOS;
		});
	}
	
	@Test
	public void inicio_muestra_la_presentacion_y_luego_el_titulo() throws Exception
	{
		long inicio=System.nanoTime();
		iniciar(null);
		// The counter starts while the splash is showing, so a zero count shows its freed stage is
		// not drawn after the handover.
		AtomicInteger errores_gl=juego.errores_gl();
		assertSame(juego.game.pantalla_presentacion, pantalla());
		juego.esperar("the title screen", 15, () -> juego.game.getScreen()==juego.game.pantalla_ps);
		assertEquals(0, (int)juego.leer(() -> errores_gl.get()));
		// 6e9 ns is 6 s, measured from before the game started.
		assertTrue("the splash lasts about 7 s", System.nanoTime()-inicio>6e9);
	}
	
	@Test
	public void un_toque_en_el_titulo_abre_el_menu() throws Exception
	{
		iniciar(null).abrir_menu();
		assertSame(juego.game.pantalla_ps.pantalla_menu, pantalla());
	}
	
	@Test
	public void juego_libre_toca_la_nota_y_atras_vuelve_al_menu() throws Exception
	{
		iniciar(null).abrir_menu();
		Screen menu=pantalla();
		menu(juego, 0);
		Pantalla_Juego pj=pantalla_juego();
		assertEquals(Pantalla_Juego.LIBRE, pj.modo);
		juego.tocar(tecla(9)[0], tecla(9)[1]);
		assertEquals(1, (int)juego.leer(() -> pj.arcoiris.notas.size()));
		assertEquals(9, pj.arcoiris.notas.get(0).nota);
		juego.atras();
		assertSame(menu, pantalla());
	}
	
	@Test
	public void un_animal_elige_el_instrumento_y_el_arrastre_mueve_la_columna() throws Exception
	{
		iniciar(null).abrir_menu();
		menu(juego, 0);
		Pantalla_Juego pj=pantalla_juego();
		animal(juego, 2);
		assertEquals(2, pj.Animal);
		// Dragging down by one button shows the next one up where button 2 was.
		juego.arrastrar(300, 100, 128);
		animal(juego, 2);
		assertEquals(3, pj.Animal);
	}
	
	@Test
	public void libro_de_niveles_abre_solo_las_canciones_abiertas() throws Exception
	{
		iniciar(null).abrir_menu();
		menu(juego, 1);
		Screen libro=pantalla();
		assertTrue(libro instanceof Pantalla_Niveles);
		// With the default save, only song 0 is open.
		cancion(juego, 1);
		assertSame("a locked song does nothing", libro, pantalla());
		juego.atras();
		assertSame(juego.game.pantalla_ps.pantalla_menu, pantalla());
		menu(juego, 1);
		cancion(juego, 0);
		Pantalla_Juego pj=pantalla_juego();
		assertEquals(Pantalla_Juego.TOCA, pj.modo);
		assertEquals(Pantalla_Juego.TOCA, pj.estado);
		assertEquals(0, pj.Cancion);
	}
	
	@Test
	public void ganar_una_cancion_abre_la_siguiente_y_la_guarda() throws Exception
	{
		iniciar(null);
		Pantalla_Juego pj=abrir_cancion(1, 0);
		// Pps is taken before the win, since the tap after the results should return to this same
		// book.
		Screen libro=pj.Pps;
		atrapar_todas(pj);
		assertTrue(pj.resultado.resultado);
		assertEquals(pj.total_estrellas, pj.estrellas_atrapadas);
		assertTrue(juego.leer(() -> juego.game.manejador.retrieveProfile().leer_nivel(1)));
		// A tap near the bottom edge of the window leaves the results.
		juego.tocar(300, 20);
		assertSame(libro, pantalla());
		cancion(juego, 1);
		// Song 1 opens now because the book's show() reads the save again.
		assertEquals(1, pantalla_juego().Cancion);
	}
	
	@Test
	public void jukebox_toca_la_cancion_y_vuelve_al_libro() throws Exception
	{
		iniciar(null);
		Pantalla_Juego pj=abrir_cancion(2, 0);
		assertEquals(Pantalla_Juego.ESCUCHA, pj.estado);
		// The count begins after the song starts, so only the end of the song and the return to
		// the book are checked.
		AtomicInteger errores_gl=juego.errores_gl();
		juego.esperar("the book after the song", 20, () -> juego.game.getScreen()==pj.Pps);
		assertEquals(0, pj.estrellas_restantes);
		assertEquals(0, (int)juego.leer(() -> errores_gl.get()));
	}
	
	@Test
	public void el_guardado_se_conserva_al_reiniciar() throws Exception
	{
		iniciar(null);
		// The save is read on the render thread; the defaults are level 0 open, level 1 locked and
		// instruments 0 to 6 open.
		juego.en_juego(() -> {
			juego_guardado guardado=juego.game.manejador.retrieveProfile();
			assertTrue(guardado.leer_nivel(0));
			assertFalse(guardado.leer_nivel(1));
			for(int i=0;i<7;i++)
				assertTrue(guardado.leer_instrumento(i));
			guardado.desbloquear_nivel(3);
			juego.game.manejador.persist(guardado);
		});
		juego.cerrar();
		// The game is restarted without iniciar, so the file just written is kept, and song 3 must
		// open from it.
		juego=new Juego_Prueba();
		assertEquals(3, abrir_cancion(1, 3).Cancion);
	}
	
	@Test
	public void un_instrumento_bloqueado_se_abre_solo_con_la_vaca_o_el_boton_6() throws Exception
	{
		// Instruments 1, 3 and 6 are locked and no level is set.
		String escrito="{\"highScores\":{}, \"niveles\":{}, \"instrumentos\":{\"1\":false,\"3\":false,\"6\":false}}";
		iniciar(escrito).abrir_menu();
		Screen menu=pantalla();
		menu(juego, 0);
		Pantalla_Juego pj=pantalla_juego();
		// Tapping locked instrument 3 keeps the game screen, moves the choice to 4 and rewrites
		// the file.
		animal(juego, 3);
		assertSame("another animal stays", pj, pantalla());
		assertEquals(4, pj.Animal);
		assertNotEquals("but saves", escrito, Juego_Prueba.leer_guardado());
		// Locked instrument 1 sends the game back to the menu.
		animal(juego, 1);
		assertSame(menu, pantalla());
		menu(juego, 0);
		// Four buttons up: button 6 stands where button 2 was.
		juego.arrastrar(300, 0, 4*128);
		animal(juego, 2);
		assertSame(menu, pantalla());
		juego_guardado guardado=juego.leer(() -> juego.game.manejador.retrieveProfile());
		// After both taps, 1 and 6 are open and 3 is still locked.
		assertTrue(guardado.leer_instrumento(1));
		assertFalse(guardado.leer_instrumento(3));
		assertTrue(guardado.leer_instrumento(6));
	}
	
	@Test
	public void cerrar_la_ventana_libera_los_recursos() throws Exception
	{
		iniciar(null).abrir_menu();
		juego.cerrar();
		// A handle of 0 shows that PianoFarm.dispose ran Recursos.destruir, which deleted the
		// textures.
		assertEquals(0, juego.game.recursos.Teclado.getTextureObjectHandle());
		assertEquals(0, juego.game.recursos.Logo.getTextureObjectHandle());
		// Set to null so @After does not close the game a second time.
		juego=null;
	}
	
	@Test
	public void una_estrella_perdida_pierde_sin_abrir_ni_guardar() throws Exception
	{
		iniciar(null);
		Pantalla_Juego pj=abrir_cancion(1, 0);
		// No key is pressed, so every star is missed.
		juego.esperar("the results", 30, () -> pj.estado==Pantalla_Juego.RESULTADOS);
		assertFalse(pj.resultado.resultado);
		assertEquals(0, pj.estrellas_atrapadas);
		// A loss writes no save file.
		assertFalse(Juego_Prueba.GUARDADO.exists());
	}
	
	@Test
	public void ganar_la_ultima_cancion_no_abre_nada() throws Exception
	{
		iniciar(TODO_ABIERTO);
		Pantalla_Juego pj=abrir_cancion(1, 6);
		atrapar_todas(pj);
		assertTrue(pj.resultado.resultado);
		// The file must read exactly as written, because there is no song after 6 to open.
		assertEquals(TODO_ABIERTO, Juego_Prueba.leer_guardado());
	}
}
