package com.alteren.PianoFarm;

import com.badlogic.gdx.Game;

/**
 * The game: loads every asset, then shows the splash, which hands on to the title screen.
 */
public class PianoFarm extends Game
{
	public Recursos recursos;
	public Manejador_Guardado manejador;
	public Pantalla_Presentacion pantalla_presentacion;
	public Pantalla_Press_Start pantalla_ps;
	
	@Override
	public void create() 
	{
		recursos=new Recursos();
		recursos.Carga_inicio();
		// Assets and the save handler come first, since the screens built below are handed this
		// game and use them.
		recursos.Cargar();
		manejador=new Manejador_Guardado();
		pantalla_presentacion=new Pantalla_Presentacion(this);
		pantalla_ps=new Pantalla_Press_Start(this);
		setScreen(pantalla_presentacion);
	}

	@Override
	public void dispose() 
	{
		// Frees the assets; after closing, their texture handles read 0.
		recursos.destruir();
	}
}
