/*
 * Keeps saved progress (unlocked levels, unlocked instruments and a score per level) and links it
 * to libGDX Json through read and write. A new object starts with level 0 unlocked, levels 1 to 6
 * locked and instruments 0 to 6 unlocked. read then overlays the maps stored in the JSON onto
 * these defaults, so ids missing from the file keep their starting value.
 */
package com.alteren.PianoFarm;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

import java.util.HashMap;
import java.util.Map;

public class juego_guardado implements Json.Serializable {
	private Map<Integer, Boolean> niveles;
	private Map<Integer, Boolean> instrumentos;
	private Map<Integer, Integer> highScores;
	
	
	public juego_guardado(){
		niveles = new HashMap<Integer,Boolean>();
		instrumentos = new HashMap<Integer,Boolean>();
		highScores = new HashMap<Integer,Integer>();
		niveles.put(0,true);
		for(int i = 1; i < 7; i++)
		niveles.put(i,false);
		for(int i = 0; i < 7; i++)
		instrumentos.put(i,true);
	}

	/**
	 * The field itself is returned, so scores that callers put in it are the ones write later
	 * saves.
	 */
	public Map<Integer, Integer> getHighScores() {
		return highScores;
	}

	/**
	 * The Boolean is unboxed, so an id with no entry throws a NullPointerException instead of
	 * returning false.
	 */
	public boolean leer_nivel(int nivelId){
		return niveles.get(nivelId);
	}
	
	public boolean leer_instrumento(int InsId){
		return instrumentos.get(InsId);
	}
	
	public void desbloquear_nivel(int nivelId){
		niveles.put(nivelId, true);
	}
	
	public void desbloquear_Instrumento(int IntrumentoId){
		instrumentos.put(IntrumentoId, true);
	}
	
	@Override
	public void read(Json json, JsonValue jsonData) {
		// The map comes back keyed by the JSON field names as strings, such as "3", with Integer
		// values.
		Map<String, Integer> highScores = json.readValue("highScores", HashMap.class, Integer.class, jsonData);
		// JSON keys are read as strings; convert them back to integer ids
		for (String levelIdAsString : highScores.keySet()){
			// A key that is not a number makes Integer.valueOf throw NumberFormatException, which
			// stops the rest of read.
			int levelId = Integer.valueOf(levelIdAsString);
			Integer highScore = highScores.get(levelIdAsString);
			this.highScores.put(levelId, highScore);
		}
		
		Map<String, Boolean> niveles = json.readValue("niveles", HashMap.class, Boolean.class, jsonData);
		// JSON keys are read as strings; convert them back to integer ids
		for (String nivelIdAsString : niveles.keySet()){
			int nivelId = Integer.valueOf(nivelIdAsString);
			Boolean nivel = niveles.get(nivelIdAsString);
			this.niveles.put(nivelId, nivel);
		}
		
		Map<String, Boolean> instrumentos = json.readValue("instrumentos", HashMap.class, Boolean.class, jsonData);
		// JSON keys are read as strings; convert them back to integer ids
		for (String instrumentoIdAsString : instrumentos.keySet()){
			int instrumentoId = Integer.valueOf(instrumentoIdAsString);
			Boolean instrumento = instrumentos.get(instrumentoIdAsString);
			this.instrumentos.put(instrumentoId, instrumento);
		}
	}

	@Override
	public void write(Json json) {
		// The three field names must match the ones read looks up, and the integer keys are
		// written as JSON names, which read parses back.
		json.writeValue("highScores", highScores);
		json.writeValue("niveles", niveles);
		json.writeValue("instrumentos", instrumentos);
	}
}
