/*
 * Holds the game's textures, regions, sounds, music and fonts. They load in two steps:
 * Carga_inicio loads the intro music and logo, and Cargar loads everything else and cuts the atlas
 * textures into TextureRegions. destruir disposes the textures, sounds, music and fonts that both
 * load steps create, so both must have run before it is called.
 */
package com.alteren.PianoFarm;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Recursos 
{
	/**
	 * Four copies of one font file, scaled 0.75, 1, 2 and 5; each BitmapFont gets its own texture,
	 * so each one's filter is set separately.
	 */
	public class AssetFonts 
	{
		  public final BitmapFont defaultSmall = new BitmapFont(Gdx.files.internal("data/robotech.fnt"), false);
		  public final BitmapFont defaultNormal = new BitmapFont(Gdx.files.internal("data/robotech.fnt"), false);
		  public final BitmapFont defaultBig = new BitmapFont(Gdx.files.internal("data/robotech.fnt"), false);
		  public final BitmapFont defaultHuge = new BitmapFont(Gdx.files.internal("data/robotech.fnt"), false);
		
		  public AssetFonts () 
		  {
		    // set font sizes
		    defaultSmall.getData().setScale(0.75f);
		    defaultNormal.getData().setScale(1.0f);
		    defaultBig.getData().setScale(2.0f);
		    defaultHuge.getData().setScale(5.0f);
		    // enable linear texture filtering for smooth fonts
		    defaultSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		    defaultNormal.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		    defaultBig.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		    defaultHuge.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		  }
	}
	/**
	 * Static, but filled only when Cargar runs.
	 */
	public static AssetFonts fonts;
	public Sound[][] Notas;
	public Sound Gano;
	public Sound Perdio;
	public Sound Conteo;
	public Texture Teclado;
	public TextureRegion[] animales,fondos;
	public TextureRegion[]botones_Episodios;
	public Texture episodios;
	public TextureRegion libro_Niveles,duende;
	public TextureRegion[] teclas;
	public TextureRegion fondo_menu,eptacromatograma,Cazador,Estrella;
	public Music music_ps,music_worldcubed;
	public Texture menu,Resultados,Logo,Fondo_PS;
	public TextureRegion[] botones_Menu,Botones_Resultados;	
	public TextureRegion fondo_resultados,fondo_Ps,logo_farm;
	public Texture Fondos;
	public Recursos()
	{}
	public void Carga_inicio()
	{
		music_worldcubed=Gdx.audio.newMusic(Gdx.files.internal("data/audio/WORLD3.mp3"));
		Logo=new Texture(Gdx.files.internal("data/logo.png"));
	}
	public void  Cargar()
	{
		

		music_ps=Gdx.audio.newMusic(Gdx.files.internal("data/audio/musicaps.mp3"));
		Fondo_PS=new Texture(Gdx.files.internal("data/fondo_ps.png"));
		fondo_Ps=new TextureRegion(Fondo_PS,0,0,960,720);		
		fonts= new AssetFonts();
		int i;       
		// 7 rows by 12 columns of sounds: the row picks the instrument prefix and the column picks
		// the note name, for example Notas[4][7] loads data/audio/PIANO-DO1.mp3.
		Notas=new Sound[7][12];
		for(i=0;i<Notas.length;i++)
		{
			for(int j=0;j<Notas[i].length;j++)
			{
        		String Archivo="data/audio/";
        		switch(i)
        		{
        			case 0:
        				Archivo=Archivo.concat("PATO");
        				break;
        			case 1:
        				Archivo=Archivo.concat("VACA");
        				break;
        			case 2:
        				Archivo=Archivo.concat("PERRO");
        				break;
        			case 3:
        				Archivo=Archivo.concat("GATO");
        				break;
        			case 4:
        				Archivo=Archivo.concat("PIANO");
        				break;
        			case 5:
        				Archivo=Archivo.concat("GACUSTICA");
        				break;
        			case 6:
        				Archivo=Archivo.concat("XILO");
        				break;
        			default:
        				break;
        					
        		}
        		Archivo=Archivo.concat("-");
				
        		switch(j)
        		{
					case 0:
						Archivo=Archivo.concat("DO");
						break;
					case 1:
						Archivo=Archivo.concat("RE");
						break;
					case 2:
						Archivo=Archivo.concat("MI");
						break;
					case 3:
						Archivo=Archivo.concat("FA");
						break;
					case 4:
						Archivo=Archivo.concat("SOL");
						break;
					case 5:
						Archivo=Archivo.concat("LA");
						break;
					case 6:
						Archivo=Archivo.concat("SI");
						break;
					case 7:
						Archivo=Archivo.concat("DO1");
						break;
					case 8:
						Archivo=Archivo.concat("RE1");
						break;
					case 9:
						Archivo=Archivo.concat("FA1");
						break;
					case 10:
						Archivo=Archivo.concat("SOL1");
						break;
					case 11:
						Archivo=Archivo.concat("LA1");
						break;
					default:
						break;
        		}
        		Archivo=Archivo.concat(".mp3");
        				
				Notas[i][j]=Gdx.audio.newSound(Gdx.files.internal(Archivo));
			}
		}

		Conteo=Gdx.audio.newSound(Gdx.files.internal("data/audio/CONTEO.mp3"));
		Gano=Gdx.audio.newSound(Gdx.files.internal("data/audio/GANO.mp3"));
		Perdio=Gdx.audio.newSound(Gdx.files.internal("data/audio/PERDIO.mp3"));
		
		Resultados=new Texture(Gdx.files.internal("data/final.png"));
		fondo_resultados =new TextureRegion(Resultados,0,0,766,616);
		Botones_Resultados=new TextureRegion[2];
		
		for(i=0;i<Botones_Resultados.length;i++)
		{
			// Two 168-pixel squares at y 648, x 0 and 168; Resultado draws index 1 on a win and
			// index 0 on a loss.
			Botones_Resultados[i]=new TextureRegion(Resultados,i*168,648,168,168);
		}
		
		menu=new Texture(Gdx.files.internal("data/menu.png"));
		
		botones_Menu= new TextureRegion[3];
		for(i=0;i<botones_Menu.length;i++)
			botones_Menu[i]=new TextureRegion(menu,i*168,644,168,168);
		fondo_menu=new TextureRegion(menu,0,0,800,480);
		
		logo_farm=new TextureRegion(menu,0,481,490,160);
		
		
		episodios=new Texture(Gdx.files.internal("data/episodios.png"));
		botones_Episodios=new TextureRegion[7];
		for(i=0;i<botones_Episodios.length;i++)
			botones_Episodios[i]=new TextureRegion(episodios,i*128,0,128,128);
		libro_Niveles=new TextureRegion(episodios,0,128,800,480);
		Teclado=new Texture(Gdx.files.internal("data/Teclado.png"));
		teclas=new TextureRegion[4];
		// The loop stops at length-1, so it fills teclas 0-2 as 64x212 regions at x 0, 64 and 128,
		// and teclas[3] is cut separately as a 28x108 region at x 192.
		for(i=0;i<teclas.length-1;i++)
			teclas[i]=new TextureRegion(Teclado,i*64,0,64,212);
		teclas[3]=new TextureRegion(Teclado,192,0,28,108);
		Estrella=new TextureRegion(Teclado,192,110,31,28);
		duende=new TextureRegion(Teclado,295,0,234,127);
		animales=new TextureRegion[7];
		for(i=0;i<animales.length;i++)
			animales[i]=new TextureRegion(Teclado,128*i,213,128,128);
			
		Fondos=new Texture(Gdx.files.internal("data/Fondos.png"));
		fondos=new TextureRegion[2];
		for(i=0;i<fondos.length;i++)
			fondos[i]=new TextureRegion(Fondos,0,i*480,800,480);
		// A negative height covers rows 190 down to 0, so the strip is flipped vertically.
		eptacromatograma = new TextureRegion(Teclado, 274, 190, 10, -190);
		Cazador = new TextureRegion(Teclado,223,0,29,183);
		
			
		
	}
	public void destruir()
	{
		Logo.dispose();
		episodios.dispose();
		menu.dispose();
		Resultados.dispose();
		Fondos.dispose();
		Fondo_PS.dispose();
		Teclado.dispose();
		// Every one of the 84 sounds in the grid is disposed.
		for (int i = 0; i < Notas.length; i++) 
		{
			for (int j = 0; j < Notas[i].length; j++) 
			{
				Notas[i][j].dispose();						
			}
		}
		music_ps.dispose();
		music_worldcubed.dispose();
		Conteo.dispose();
		Gano.dispose();
		Perdio.dispose();
		
		fonts.defaultSmall.dispose();
		fonts.defaultNormal.dispose();
		fonts.defaultBig.dispose();
		fonts.defaultHuge.dispose();
}
}
