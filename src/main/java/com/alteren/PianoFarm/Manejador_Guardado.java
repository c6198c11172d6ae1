package com.alteren.PianoFarm;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter.OutputType;

/**
 * Keeps the saved game in one local JSON file; with no file the defaults of juego_guardado apply.
 */
public class Manejador_Guardado
{
	private FileHandle archivo=Gdx.files.local("juego_guardado.json");
	private Json json=new Json(OutputType.json);
	
	public juego_guardado retrieveProfile()
	{
		// No file yet gives fresh defaults, and nothing is written until persist.
		if(archivo.exists())
			return json.fromJson(juego_guardado.class, archivo);
		return new juego_guardado();
	}
	
	public void persist(juego_guardado guardado)
	{
		// Append false: the whole file is replaced on each save.
		archivo.writeString(json.toJson(guardado), false);
	}
}
