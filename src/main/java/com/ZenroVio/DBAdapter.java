/*
 * Stores game scores and settings in a single SQLite table, RESULTS, whose columns are WHO, DATE
 * and TIME. Every method uses one database handle: open must set it first, and close releases it.
 * A score row holds a player code in WHO (code 1 maps to "" or "noname"; codes 0, 2 and 3 map to
 * their digits) and its time in TIME. Every score query and delete excludes ten fixed TIME values,
 * 424242 to 424251. Those values instead key setting rows, each written by a lookup followed by an
 * update or an insert, so each key keeps at most one row.
 */
package com.ZenroVio;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Esta clase se encarga de una conexión con la base de datos para el volcado y recuperación de puntuaciones del juego
 */
public class DBAdapter {
	/**
	 * Objeto database que guarda el acceso a una base de datos de tipo SQLite
	 */
	private SQLiteDatabase MiBaseDatos;
		
	
	/**
	 * 
	 * Constructor general sin ningún parámetro especial.
	 */
	public DBAdapter(){};
	
	/**
	 * 
	 * Método que a partir de un path pasado por parámetros accede a la base de datos y la abre para poder usarla
	 */
	public void open(String path) throws SQLException
	{
		// Opens read-write with no cursor factory and replaces the handle on each call. Every
		// other method dereferences MiBaseDatos, so calling any of them before open throws a
		// NullPointerException.
		MiBaseDatos=SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
		
	}
		
	/**
	 * Método que cierra la base de datos
	 */
	public void close()
	{
		MiBaseDatos.close();
	}

	/**
	 * 
	 * Método que lee de la base de datos las puntuaciones del jugador pasado por argumento.
	 * 
	 */
	public ArrayList<Results> ReadResultsTable(int whatPlayer){
		
		ArrayList<Results> results = new ArrayList<Results>();
		// Excludes the ten reserved TIME values so that setting rows never appear as scores. The
		// trailing "and ( " is left open for the WHO clause appended below to close.
		String filters = "TIME <> 424242 AND TIME <> 424243 AND TIME <> 424244 AND TIME <> 424245 AND TIME <> 424246 AND TIME <> 424247 and TIME <> 424248 and TIME <> 424249 and TIME <> 424250 and TIME <> 424251 and ( ";
		// Code 1 matches both an empty name and "noname". WriteResultsTable stores code 1 as "",
		// so both spellings read back as the same player.
		if (whatPlayer==1){
			filters = new StringBuilder(filters).append(" WHO = \"\" or WHO = \"noname\" )").toString();
		}else if (whatPlayer==0){
			filters = new StringBuilder(filters).append(" WHO = \"0\" ) ").toString();
		}else if (whatPlayer==2){
			filters = new StringBuilder(filters).append(" WHO = \"2\" ) ").toString();
		}else if (whatPlayer==3){
			filters = new StringBuilder(filters).append(" WHO = \"3\" ) ").toString();
		}
		System.out.println(filters);

		// Rows are ordered by TIME ascending, so the smallest time comes first; for example, times
		// 90, 45 and 120 come back as 45, 90, 120. No selection arguments are passed because the
		// whole filter is built as text.
		Cursor cur = MiBaseDatos.query("RESULTS",new String[]{"WHO","DATE", "TIME"}, filters, null ,null ,null ,"TIME" );
		
		if (cur!=null){
			if(cur.moveToFirst()){
				do
				{ 
					// Columns are read by their position in the projection: 0 is WHO, 1 is DATE, 2
					// is TIME. An empty result leaves the list empty, not null.
					Results rw = new Results();
					rw.Date= cur.getString(1);
					rw.Who=cur.getString(0);
					rw.Time=cur.getLong(2);
					results.add(rw);
					System.out.println("VALOR:"+rw.Who+"FIN VALOR");
				}
				while(cur.moveToNext()); 			
			} 
			cur.close();
		}
		return results;
	}
	
	
	/**
	 * Inserts one score row, mapping what to the same WHO text that the read and delete filters
	 * match: 1 becomes "", and 0, 2 and 3 become their digits. Date and Time are taken from result
	 * unchanged.
	 */
	public void WriteResultsTable(Results result, int what){
		
		ContentValues initialValue = new ContentValues();
		
		if (what==1){
			initialValue.put("WHO", "");
		}else if (what==0){
			initialValue.put("WHO", "0");
		}else if (what==2){
			initialValue.put("WHO", "2");
		}else if (what==3){
			initialValue.put("WHO", "3");
		}
		initialValue.put("DATE", result.Date);
		initialValue.put("TIME", result.Time);
		System.out.println(initialValue);
		// Inserts with no prior lookup, so repeated scores each get their own row.
		MiBaseDatos.insert("RESULTS", null, initialValue);

	}
	
	/**
	 * Deletes every score row for one player code and leaves setting rows alone through the TIME
	 * exclusions appended below. For example, valorRead 2 builds WHO = "2" AND TIME <> 424242 and
	 * so on.
	 */
	public void DeleteResultsTable(int valorRead){
		
		String filters ="";
		if (valorRead==1){
			// Bracketed, since AND binds tighter than OR and the TIME filter below must hold for
			// both names.
			filters = new StringBuilder(filters).append(" ( WHO = \"\" or WHO = \"noname\" ) ").toString();
		}else if (valorRead==0){
			filters = new StringBuilder(filters).append(" WHO = \"0\"").toString();
		}else if (valorRead==2){
			filters = new StringBuilder(filters).append(" WHO = \"2\"").toString();
		}else if (valorRead==3){
			filters = new StringBuilder(filters).append(" WHO = \"3\"").toString();
		}

		// This text is appended after the WHO condition, which is why it starts with AND.
		filters = new StringBuilder(filters).append(" AND TIME <> 424242 AND TIME <> 424243 and TIME <> 424244 and TIME <> 424245 AND TIME <> 424246 AND TIME <> 424247 AND TIME <> 424248 AND TIME <> 424249 and TIME <> 424250 and TIME <> 424251 ").toString();
		
		System.out.println(filters);
		MiBaseDatos.delete("RESULTS",filters,null);
	}

	
	/**
	 * Returns false only when the 424242 row exists and its WHO is "0". A missing row or a null
	 * WHO yields true, matching WriteParam, which stores "1" or "0".
	 */
	public boolean ReadParam(){
		
		int who=1;
		
		Cursor cur = MiBaseDatos.query("RESULTS",new String[]{"WHO"}, "TIME=424242", null ,null ,null ,null );
		
		
		if(cur.moveToFirst()){
			
			// Integer.parseInt throws NumberFormatException if WHO holds text that is not numeric.
			if (!(cur.getString(0)==null))		    	
		    	who=Integer.parseInt(cur.getString(0));
			else who=1;
		}
		cur.close();
		
		if (who==0) return false;
		else return true;

	}

	/**
	 * Reads the DATE column of the same 424242 row whose WHO column WriteParam fills, so both
	 * settings share one row. Returns 1 when the row or the value is missing.
	 */
	public int ReadParamDifficulty(){
		
		int difficulty=1;
		
		Cursor cur = MiBaseDatos.query("RESULTS",new String[]{"DATE"}, "TIME=424242", null ,null ,null ,null );
		
		
		if(cur.moveToFirst()){
			
			if (!(cur.getString(0)==null))		    	
		    	difficulty=Integer.parseInt(cur.getString(0));
			else difficulty=1;
		}
		cur.close();
		
		return difficulty;
	}

  
	/**
	 * Updates the row if the lookup finds it and inserts otherwise. The update sets only WHO and
	 * TIME, so a DATE that WriteParamDifficulty wrote on the same row is kept.
	 */
	public void WriteParam(boolean soundOn){


		ContentValues initialValue = new ContentValues();
		
		
		if (soundOn==true) initialValue.put("WHO","1");
		else initialValue.put("WHO", "0");

		initialValue.put("TIME", 424242);
		
		Cursor cur = MiBaseDatos.query("RESULTS",new String[]{"WHO"}, "TIME=424242", null ,null ,null ,null );
		if (cur.moveToFirst()) {
		    /* record exists */
		    cur.close();
			// Each branch closes the cursor before writing.
			MiBaseDatos.update("RESULTS", initialValue, "TIME=424242", null);
		} else {
		    /*no record exists*/
		    cur.close();
			MiBaseDatos.insert("RESULTS", null, initialValue);
		}
		
	}
	
	/**
	 * Shares the 424242 row with WriteParam; the update sets DATE and leaves WHO as it was. A row
	 * inserted here has a null WHO, which ReadParam reads as true.
	 */
	public void WriteParamDifficulty(int value){

		ContentValues initialValue = new ContentValues();
		
		initialValue.put("DATE",value);

		initialValue.put("TIME", 424242);
		
		Cursor cur = MiBaseDatos.query("RESULTS",new String[]{"DATE"}, "TIME=424242", null ,null ,null ,null );
		if (cur.moveToFirst()) {
		    /* record exists */
		    cur.close();
			MiBaseDatos.update("RESULTS", initialValue, "TIME=424242", null);
		} else {
		    /*no record exists*/
		    cur.close();
			MiBaseDatos.insert("RESULTS", null, initialValue);
		}
		
	}
	
	
	
	
	
	
	public void createTableWithException(){
	}
	

	/**
	 * Reads the WHO of the 424243 row and returns 1 when the row is missing or its value is null.
	 */
	public int ReadParamPreview(){
		
		int who=1;
		
		Cursor cur = MiBaseDatos.query("RESULTS",new String[]{"WHO"}, "TIME=424243", null ,null ,null ,null );
		
		
		if(cur.moveToFirst()){
			
			if (!(cur.getString(0)==null))		    	
		    	who=Integer.parseInt(cur.getString(0));
			else who=1;
		}
		cur.close();
		
		
		
		return who;

	}

	
	/**
	 * Stores the int in WHO; the read side gets it back with getString and parses it.
	 */
	public void WriteParamPreview(int value){
		
		ContentValues initialValue = new ContentValues();
		
		initialValue.put("WHO", value);
		
		initialValue.put("TIME", 424243);
		
		
		Cursor cur = MiBaseDatos.query("RESULTS",new String[]{"WHO"}, "TIME=424243", null ,null ,null ,null );
		if (cur.moveToFirst()) {
		    /* record exists */
		    cur.close();
			MiBaseDatos.update("RESULTS", initialValue, "TIME=424243", null);
		} else {
		    /*no record exists*/
			cur.close();
			MiBaseDatos.insert("RESULTS", null, initialValue);
		}
		
	}
	


	/**
	 * Works like ReadResultsTable for code 3 but orders by TIME descending, so the largest comes
	 * first; for example, 45, 90 and 120 come back as 120, 90, 45.
	 */
	public ArrayList<Results> ReadResultsPointsTable(){
		
		ArrayList<Results> results = new ArrayList<Results>();
		String filters = "TIME <> 424242 AND TIME <> 424243 AND TIME <> 424244 AND TIME <> 424245 AND TIME <> 424246 AND TIME <> 424247 and TIME <> 424248 and TIME <> 424249 and TIME <> 424250 and TIME <> 424251 and ( ";
		
		filters = new StringBuilder(filters).append(" WHO = \"3\" ) ").toString();
		
		System.out.println(filters);

		
		Cursor cur = MiBaseDatos.query("RESULTS",new String[]{"WHO","DATE", "TIME"}, filters, null ,null ,null ,"TIME desc" );
		
		if (cur!=null){
			if(cur.moveToFirst()){
				do
				{ 
					Results rw = new Results();
					rw.Date= cur.getString(1);
					rw.Who=cur.getString(0);
					rw.Time=cur.getLong(2);
					results.add(rw);
					System.out.println("VALOR:"+rw.Who+"FIN VALOR");
				}
				while(cur.moveToNext()); 			
			} 
			cur.close();
		}
		return results;
	}

	public void WriteResultsPointsTable(Results result){
		
		ContentValues initialValue = new ContentValues();

		// Always stores WHO "3", the same code that ReadResultsPointsTable and
		// DeleteResultsPointsTable filter on.
		initialValue.put("WHO", "3");
		initialValue.put("DATE", result.Date);
		initialValue.put("TIME", result.Time);
		System.out.println(initialValue);
		
		MiBaseDatos.insert("RESULTS", null, initialValue);

	}
	
	/**
	 * Removes every code-3 score row, with the same effect as DeleteResultsTable(3).
	 */
	public void DeleteResultsPointsTable(){
		
		String filters ="";
		
		filters = new StringBuilder(filters).append(" WHO = \"3\"").toString();

		filters = new StringBuilder(filters).append(" AND TIME <> 424242 AND TIME <> 424243 AND TIME <> 424244 AND TIME <> 424245 AND TIME <> 424246 AND TIME <> 424247 AND TIME <> 424248 and TIME <> 424249 and TIME <> 424250 and TIME <> 424251 ").toString();
		
		System.out.println(filters);
		MiBaseDatos.delete("RESULTS",filters,null);
	}
	

    


	/**
	 * Returns one Results per score row of any player, with only Who filled in; Date and Time keep
	 * their defaults. The list size is the number of score rows.
	 */
	public ArrayList<Results> ReadNumRecords(){
		
		ArrayList<Results> results = new ArrayList<Results>();
		Cursor cur = MiBaseDatos.query("RESULTS",new String[]{"WHO"}, "TIME <> 424242 AND TIME <> 424243 AND TIME <> 424244 and TIME <> 424245 AND TIME <> 424246 AND TIME <> 424247 AND TIME <> 424248 and TIME <> 424249 and TIME <> 424250 and TIME <> 424251 ", null ,null ,null ,null );


		
		if (cur!=null){
			if(cur.moveToFirst()){
				do
				{ 
					Results rw = new Results();
					rw.Who=cur.getString(0);
					results.add(rw);
				}
				while(cur.moveToNext()); 			
			} 
			cur.close();
		}
		return results;
	}

	
	/**
	 * Returns 0 when no 424244 row exists, but 1 when the row exists and its WHO is null.
	 */
	public int ReadParamRate(){
		
		int who=0;
		
		Cursor cur = MiBaseDatos.query("RESULTS",new String[]{"WHO"}, "TIME=424244", null ,null ,null ,null );
		
		
		if(cur.moveToFirst()){
			
			if (!(cur.getString(0)==null))		    	
		    	who=Integer.parseInt(cur.getString(0));
			else who=1;
		}
		cur.close();
		
		
		
		return who;

	}
	
	/**
	 * Updates the 424244 row if it exists and inserts it otherwise, writing the value into WHO.
	 */
	public void WriteParamRate(int value){
		
		ContentValues initialValue = new ContentValues();
		
		initialValue.put("WHO",value);

		initialValue.put("TIME", 424244);
		
		
		Cursor cur = MiBaseDatos.query("RESULTS",new String[]{"WHO"}, "TIME=424244", null ,null ,null ,null );
		if (cur.moveToFirst()) {
		    /* record exists */
		    cur.close();
			MiBaseDatos.update("RESULTS", initialValue, "TIME=424244", null);
		} else {
		    /*no record exists*/
			cur.close();
			MiBaseDatos.insert("RESULTS", null, initialValue);
		}
		
	}
	
	
	
	
	/**
	 * The caller's time string serves both as the where clause and, through Integer.parseInt, as
	 * the stored TIME. For example, "424245" targets a row that ClearData later removes.
	 */
	public void WriteImages(String name,String time){
		ContentValues initialValue = new ContentValues();
		String cadena = "TIME="+time;
		initialValue.put("WHO", name);
		initialValue.put("TIME", Integer.parseInt(time));
		System.out.println(initialValue);
		Cursor cur =MiBaseDatos.query("RESULTS",new String[]{"WHO"},cadena , null ,null ,null ,null );
		if (cur.moveToFirst()){
			/* record exists*/
			cur.close();
			MiBaseDatos.update("RESULTS", initialValue,cadena, null);
		}else{
			cur.close();
			MiBaseDatos.insert("RESULTS", null, initialValue);
		}
	}
	
	
	/**
	 * Returns the WHO text of the row at that TIME, or "" when there is no such row or its WHO is
	 * null.
	 */
	public String ReadImages(String time){
		String cadena="TIME="+time;
		Cursor cur =MiBaseDatos.query("RESULTS",new String[]{"WHO"},cadena,null , null , null, null);

		String nombreImagen="";
		if(cur.moveToFirst()){			
			if (!(cur.getString(0)==null))		    	
				nombreImagen=cur.getString(0);
			else nombreImagen="";
		}
		cur.close();
		return nombreImagen;
	}
	
	
	
	/**
	 * Deletes only the rows at 424245, 424246, 424247 and 424250; all other setting rows and all
	 * score rows stay.
	 */
	public void ClearData(){
		MiBaseDatos.delete("RESULTS", " TIME = 424245 ", null);
		MiBaseDatos.delete("RESULTS", " TIME = 424246 ", null);
		MiBaseDatos.delete("RESULTS", " TIME = 424247 ", null);
		MiBaseDatos.delete("RESULTS", " TIME = 424250 ", null);
	}
	
	
	
	/**
	 * Returns 0 when the 424248 row is missing and 1 when its WHO is null.
	 */
	public int ReadParamPro(){
		
		int who=0;
		
		Cursor cur = MiBaseDatos.query("RESULTS",new String[]{"WHO"}, "TIME=424248", null ,null ,null ,null );
		
		
		if(cur.moveToFirst()){
			
			if (!(cur.getString(0)==null))		    	
		    	who=Integer.parseInt(cur.getString(0));
			else who=1;
		}
		cur.close();
		
		
		
		return who;

	}
	
	public void WriteParamPro(int value){
		
		ContentValues initialValue = new ContentValues();
		
		initialValue.put("WHO",value);

		initialValue.put("TIME", 424248);
		
		
		Cursor cur = MiBaseDatos.query("RESULTS",new String[]{"WHO"}, "TIME=424248", null ,null ,null ,null );
		if (cur.moveToFirst()) {
		    /* record exists */
		    cur.close();
			MiBaseDatos.update("RESULTS", initialValue, "TIME=424248", null);
		} else {
		    /*no record exists*/
			cur.close();
			MiBaseDatos.insert("RESULTS", null, initialValue);
		}
		
	}
	
	
	/**
	 * Reads DATE from the 424249 row for a player code. Returns 0 when there is no row and 1 when
	 * DATE is null. Code 1 also matches "1" because WriteLevelLiberate stores String.valueOf(pro).
	 */
	public int ReadLevelLiberate(int pro){

		String cadena ="TIME = 424249 and ( ";
		if (pro==1){
			cadena =new StringBuilder(cadena).append(" WHO = \"\" or WHO = \"noname\"  or WHO = \"1\")").toString();
		}else if (pro==0){
			cadena =new StringBuilder(cadena).append(" WHO = \"0\" ) ").toString();
		}else if (pro==2){
			cadena =new StringBuilder(cadena).append(" WHO = \"2\" ) ").toString();
		}else if (pro==3){
			cadena =new StringBuilder(cadena).append(" WHO = \"3\" ) ").toString();
		}
		
		int level=0;
		Cursor cur = MiBaseDatos.query("RESULTS",new String[]{"DATE"}, cadena , null ,null ,null ,null );
		
		
		if(cur.moveToFirst()){
			
			if (!(cur.getString(0)==null))		    	
		    	level=Integer.parseInt(cur.getString(0));
			else level=1;
		}
		cur.close();
		
		
		
		return level;

	}
	
	/**
	 * Keeps the higher of the stored and given values: a stored DATE greater than number replaces
	 * it before the update. For example, stored 5 with number 3 writes 5, and stored 5 with number
	 * 7 writes 7.
	 */
	public void WriteLevelLiberate(int pro,int number){
		
		ContentValues initialValue = new ContentValues();
		String cadena ="TIME = 424249 and ( ";
		if (pro==1){
			cadena =new StringBuilder(cadena).append(" WHO = \"\" or WHO = \"noname\" or WHO = \"1\")").toString();
		}else if (pro==0){
			cadena =new StringBuilder(cadena).append(" WHO = \"0\" ) ").toString();
		}else if (pro==2){
			cadena =new StringBuilder(cadena).append(" WHO = \"2\" ) ").toString();
		}else if (pro==3){
			cadena =new StringBuilder(cadena).append(" WHO = \"3\" ) ").toString();
		}
		
		
		initialValue.put("TIME", 424249);
		// WHO is always written as the digits of pro. For pro 1, a row matched through "" or
		// "noname" is therefore rewritten to "1".
		initialValue.put("WHO",String.valueOf(pro));
		
		Cursor cur = MiBaseDatos.query("RESULTS",new String[]{"DATE"}, cadena, null ,null ,null ,null );
		if (cur.moveToFirst()) {
			int storedLevel=1;
		    /* record exists */
			if (!(cur.getString(0)==null)){
		    	storedLevel=Integer.parseInt(cur.getString(0));
			}
			if (storedLevel>number){
				number=storedLevel;
			}
			cur.close();
			
			initialValue.put("DATE",number);
			
			MiBaseDatos.update("RESULTS", initialValue, cadena, null);
		} else {
		    /*no record exists*/
			cur.close();
			
			initialValue.put("DATE",number);
			MiBaseDatos.insert("RESULTS", null, initialValue);
		}
		
	}

	
	/**
	 * Returns 0 both when the 424251 row is missing and when its WHO is null.
	 */
	public int ReadParamFondo(){
		
		int who=0;
		
		Cursor cur = MiBaseDatos.query("RESULTS",new String[]{"WHO"}, "TIME=424251", null ,null ,null ,null );
		
		
		if(cur.moveToFirst()){
			
			if (!(cur.getString(0)==null))		    	
		    	who=Integer.parseInt(cur.getString(0));
			else who=0;
		}
		cur.close();
		
		
		
		return who;

	}
	
	
	public void WriteParamFondo(int value){
		
		ContentValues initialValue = new ContentValues();
		
		initialValue.put("WHO",value);

		initialValue.put("TIME", 424251);
		
		
		Cursor cur = MiBaseDatos.query("RESULTS",new String[]{"WHO"}, "TIME=424251", null ,null ,null ,null );
		if (cur.moveToFirst()) {
		    /* record exists */
		    cur.close();
			MiBaseDatos.update("RESULTS", initialValue, "TIME=424251", null);
		} else {
		    /*no record exists*/
			cur.close();
			MiBaseDatos.insert("RESULTS", null, initialValue);
		}
		
	}

	/**
	 * Deletes the 424249 rows for every player code at once.
	 */
	public void DeleteLiberatedLevels(){
		String whereClause = "TIME = 424249";
			System.out.println(whereClause);
			MiBaseDatos.delete("RESULTS",whereClause,null);
	}
	
	
	
}
