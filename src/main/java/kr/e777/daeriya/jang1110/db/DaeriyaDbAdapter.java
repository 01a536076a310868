/*
 * Keeps a local SQLite database with four tables: a direct-call list, saved arrival places,
 * registered cards and per-order card details. A caller builds the adapter with a Context and
 * calls open(), which creates the inner SQLiteOpenHelper and stores a writable handle in mDb.
 * Every insert, select and delete method then works on that shared handle until close() is called.
 * The helper creates all four tables on a fresh install and drops and recreates them when
 * upgrading from an older version, also resetting a direct-call version kept in shared
 * preferences. Direct-call rows travel as HashMaps, and the other tables travel as value objects.
 */
package kr.e777.daeriya.jang1110.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.HashMap;

import kr.e777.daeriya.jang1110.autoDaeri.AutoDaeriArriveVO;
import kr.e777.daeriya.jang1110.autoDaeri.AutoDaeriCardVO;
import kr.e777.daeriya.jang1110.autoDaeri.AutoDaeriOrderVO;
import kr.e777.daeriya.jang1110.util.E777SharedPreferences;

public class DaeriyaDbAdapter {
	
    /**
     * app_direct has no primary key or unique constraint, so nothing stops duplicate ids here;
     * InsertDirect clears the table before each bulk load.
     */
    private static final String CP_DIRECTCALL=
    	"CREATE TABLE app_direct(" +
		"id VARCHAR, service_type VARCHAR, "+
		"lat_lon VARCHAR, name VARCHAR, phone VARCHAR "+
		");";
    
    //도착지 테이블
    private static final String CP_ARRIVESET = 
		"CREATE TABLE app_arriveset("+
		BaseColumns._ID + " INTEGER PRIMARY KEY autoincrement," +
		"address VARCHAR, lat VARCHAR, lng VARCHAR, arrive_type VARCHAR "+
		");";
    
    /**
     * SQLite fills regdate when a row is inserted, which is why SelectCard can sort on it to
     * return cards oldest first.
     */
    private static final String CP_CARD = 
			"CREATE TABLE app_card("+
			BaseColumns._ID + " INTEGER PRIMARY KEY autoincrement," +
			"name VARCHAR, number VARCHAR, month VARCHAR, year VARCHAR, email VARCHAR, regdate TIMESTAMP DEFAULT CURRENT_TIMESTAMP "+
			"); ";
    
    /**
     * ord_no is not unique, so SelectionOrder reads only the first matching row, while deleteOrder
     * removes all of them.
     */
    private static final String CP_ORDER = 
			"CREATE TABLE app_order("+
			BaseColumns._ID + " INTEGER PRIMARY KEY autoincrement," +
			"ord_no VARCHAR,number VARCHAR, month VARCHAR, year VARCHAR, email VARCHAR "+
			");";
	
	private static final String DB_NAME = "carpool.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases; any old
     * version below 4 takes the full drop-and-recreate path.
     */
    private static final int DB_VERSION =4;
    private static final String DIRECTCALL_TABLE = "app_direct";
    //도착지 테이블
    private static final String ARRIVESET_TABLE = "app_arriveset";
    //카드 테이블
    private static final String CARD_TABLE = "app_card";
    private static final String ORDER_TABLE = "app_order";

    /**
     * A single "*" selects every column; the converters then find columns by name with
     * getColumnIndexOrThrow, which throws if a name is absent.
     */
    private static final String[] ALL_FIELDS = new String[] {
		    	    "*"
		    	};
    
    private final Context mCtx;
    
    /**
     * mDb stays null until open() runs, and every query method dereferences it, so calling one
     * before open() throws a NullPointerException.
     */
    private SQLiteDatabase mDb;
    private DatabaseHelper mDbHelper;
	
	public DaeriyaDbAdapter(Context ctx) {
        this.mCtx = ctx;
    }
	
	public DaeriyaDbAdapter open()
            throws SQLException {
		
        mDbHelper = new DatabaseHelper(mCtx);
        // onCreate or onUpgrade actually run inside getWritableDatabase, on the first open of a
        // new or older-version database file.
        mDb = mDbHelper.getWritableDatabase();
        return this;
    }
	
	public void close() {
        // This guard lets close() be called before open(); mDb keeps its reference afterwards, so
        // the adapter must be opened again before further use.
        if (mDbHelper != null) {
            mDbHelper.close();
        }
    }
	
	private class DatabaseHelper extends SQLiteOpenHelper {
	
	    /**
	     * pref is used only by onUpgrade, to reset the stored direct-call version.
	     */
	    E777SharedPreferences pref;
	    public DatabaseHelper(Context context) {
	        super(context, DB_NAME, null, DB_VERSION);
	        pref = E777SharedPreferences.getInstance(context);
	    }
		
		@Override
	    public void onCreate(SQLiteDatabase db) {

            // All four statements share one try block, so if one fails the later ones are skipped
            // and the error is only printed.
            try {
                db.execSQL(CP_DIRECTCALL);
                db.execSQL(CP_ARRIVESET);
                db.execSQL(CP_CARD);
                db.execSQL(CP_ORDER);
            } catch (Exception e) {
                e.printStackTrace();
            }
	    }
	
	    @Override
	    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // For databases older than version 2 the arrival and order tables are created here,
            // but the version-4 block below drops and recreates them anyway, so every old database
            // ends with the same schema.
            if(oldVersion<2){
                try {
                    db.execSQL(CP_ARRIVESET);
                    db.execSQL(CP_ORDER);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Before version 4 all tables are rebuilt and the direct-call data version is reset
            if(oldVersion<4) {
                // Setting the stored version to 0 keeps the preference in step with the app_direct
                // table, which is emptied just below.
                pref.setDirectVer(0);
                db.execSQL("DROP TABLE IF EXISTS " + DIRECTCALL_TABLE);
                db.execSQL(CP_DIRECTCALL);

                db.execSQL("DROP TABLE IF EXISTS " + ORDER_TABLE);
                db.execSQL("DROP TABLE IF EXISTS " + ARRIVESET_TABLE);
                db.execSQL("DROP TABLE IF EXISTS " + CARD_TABLE);

                db.execSQL(CP_ARRIVESET);
                db.execSQL(CP_ORDER);
                db.execSQL(CP_CARD);
            }
	    }
	}
	
	public boolean InsertDirect(ArrayList<HashMap<String, String>> arrDirect) {

        boolean success = true;
        if(arrDirect==null)return false;
        // The delete runs before the transaction starts, so the old rows are gone even if the
        // later inserts fail; a null list returns false before anything is deleted.
        mDb.delete(DIRECTCALL_TABLE, null, null);

        // Running the inserts in one transaction commits them together instead of once per row.
        // The transaction is always marked successful, so rows that went in are kept and a failed
        // row only turns the result false. For example, three maps where the second insert fails
        // leave two rows and return false.
        mDb.beginTransaction();
        for(HashMap<String, String> data : arrDirect) {
            if(insertDirectCall(data) == -1) success=false;
        }
        mDb.setTransactionSuccessful();
        mDb.endTransaction();
        return success;
	}
	
	/**
	 * Missing map keys are stored as NULL. The method returns the new row id, or -1 for a null map
	 * or a failed insert.
	 */
	public long insertDirectCall(HashMap<String, String> data) {
		if(data==null)return -1;
		ContentValues initialValues = new ContentValues();
		initialValues.put("id", data.get("id"));
		initialValues.put("phone", data.get("phone"));
		initialValues.put("name", data.get("name"));
		initialValues.put("service_type", data.get("service_type"));
		initialValues.put("lat_lon", data.get("lat_lon"));		
		return mDb.insert(DIRECTCALL_TABLE, null, initialValues);
	}

    public ArrayList<HashMap<String, String>> GetDirectData(){

        Cursor cursor = mDb.query(DIRECTCALL_TABLE, ALL_FIELDS, null, null, null, null, null);
        ArrayList<HashMap<String, String>> Arr_Data = null;

        // An empty table returns null rather than an empty list, so callers must check for null.
        if (cursor.getCount() != 0) {
            Arr_Data = new ArrayList<HashMap<String, String>>();
            while(cursor.moveToNext()) {
                HashMap<String, String> data = convDirectData(cursor);
                Arr_Data.add(data);
            }
        }
        cursor.close();
        return Arr_Data;
    }
	
	/**
	 * Reads whatever row the cursor is on; the caller must already have moved the cursor to a row.
	 */
	public HashMap<String, String> convDirectData(Cursor cursor){
		 HashMap<String, String> map = new HashMap<String, String>();
		 map.put("id", cursor.getString(cursor.getColumnIndexOrThrow("id")));
		 map.put("name", cursor.getString(cursor.getColumnIndexOrThrow("name")));
		 map.put("phone", cursor.getString(cursor.getColumnIndexOrThrow("phone")));
		 map.put("service_type", cursor.getString(cursor.getColumnIndexOrThrow("service_type")));
		 map.put("lat_lon", cursor.getString(cursor.getColumnIndexOrThrow("lat_lon")));
		return map;
	}
	
	public boolean insertOrder(AutoDaeriOrderVO orderVO) {
		
		ContentValues initialValues = new ContentValues();
		initialValues.put("ord_no",orderVO.getOrd_no());
    	initialValues.put("number",orderVO.getCardNumber());
    	initialValues.put("month",orderVO.getCardMonth());
    	initialValues.put("year",orderVO.getCardYear());
    	initialValues.put("email",orderVO.getCardEmail());
    	
    	long key = mDb.insert(ORDER_TABLE, null, initialValues);
    	
    	// insert returns -1 on failure, and autoincrement ids start at 1, so key>0 means a row was
    	// written.
    	return key>0;
	}
	
	public AutoDaeriOrderVO SelectionOrder(String ord_no){
		
		// The object is created before the query, so an unknown ord_no returns an object with
		// unset fields rather than null.
		AutoDaeriOrderVO orderVO = new AutoDaeriOrderVO();
		
		Cursor cursor = mDb.query(ORDER_TABLE, ALL_FIELDS, "ord_no = ?", new String[] { String.valueOf(ord_no) }, null, null, null);
		if (cursor.getCount() != 0) {
			if(cursor.moveToFirst()) {
				orderVO.setOrd_no(cursor.getString(cursor.getColumnIndexOrThrow("ord_no")));
				orderVO.setCardNumber(cursor.getString(cursor.getColumnIndexOrThrow("number")));
				orderVO.setCardMonth(cursor.getString(cursor.getColumnIndexOrThrow("month")));
				orderVO.setCardYear(cursor.getString(cursor.getColumnIndexOrThrow("year")));
				orderVO.setCardEmail(cursor.getString(cursor.getColumnIndexOrThrow("email")));
			
			}
		}
		cursor.close();
	
	  return orderVO;
	  
	}
	
	public void deleteOrder(String ord_no){
		
		String sql = "DELETE FROM " + ORDER_TABLE+ " WHERE ord_no = ?";
		mDb.execSQL(sql, new Object[] { String.valueOf(ord_no) });
		
	}

	public boolean InsertCard(AutoDaeriCardVO cardVO) {
	
		ContentValues initialValues = new ContentValues();
    	initialValues.put("name",cardVO.getCardName());
    	initialValues.put("number",cardVO.getCardNumber());
    	initialValues.put("month",cardVO.getCardMonth());
    	initialValues.put("year",cardVO.getCardYear());
    	initialValues.put("email",cardVO.getCardEmail());
    	
    	long key = mDb.insert(CARD_TABLE, null, initialValues);
    	
    	return key>0;
	}
	
	
	public boolean InsertCardCheck(int _id) {
		
		boolean flag = false;
		
		// The int is joined straight into the WHERE clause. The method returns true when a card
		// row with that _id exists.
		Cursor cursor = mDb.query(CARD_TABLE, ALL_FIELDS, "_id=" + _id, null, null, null, null);
        if (cursor.getCount() != 0) {
        	flag = true;
        }
        cursor.close();
        return flag;
		
	}
	
	public boolean CardNumberCheck(String cardNumber) {
		
		boolean flag = false;
		
		// Reads every card and compares numbers in Java instead of filtering in SQL; once any row
		// matches, flag stays true, and a null cardNumber throws on a non-empty table.
		Cursor cursor = mDb.query(CARD_TABLE, ALL_FIELDS, null, null, null, null, null);
        if (cursor.getCount() != 0) {
            while(cursor.moveToNext()) {
                AutoDaeriCardVO data = convDirectCard(cursor);
                if(cardNumber.equals(data.getCardNumber())){
                	flag = true;
                }
            }
        }
        cursor.close();
        return flag;
		
	}
	
	public AutoDaeriCardVO SelectionCard(int _id){
		
		// As with SelectionOrder, an unknown id returns an empty object; _id itself is never set
		// on the result.
		AutoDaeriCardVO cardVO = new AutoDaeriCardVO();
		
		Cursor cursor = mDb.query(CARD_TABLE, ALL_FIELDS, "_id=" + _id, null, null, null, null);
		if (cursor.getCount() != 0) {
			if(cursor.moveToFirst()) {
				cardVO.setCardName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
				cardVO.setCardNumber(cursor.getString(cursor.getColumnIndexOrThrow("number")));
				cardVO.setCardMonth(cursor.getString(cursor.getColumnIndexOrThrow("month")));
				cardVO.setCardYear(cursor.getString(cursor.getColumnIndexOrThrow("year")));
				cardVO.setCardEmail(cursor.getString(cursor.getColumnIndexOrThrow("email")));
			}
		}
		cursor.close();
		
		
	  return cardVO;
	  
	}
	
	public ArrayList<AutoDaeriCardVO> SelectCard() {
		
		// Orders by regdate ascending, oldest first; returns null when there are no cards.
		Cursor cursor = mDb.query(CARD_TABLE, ALL_FIELDS, null, null, null, null, "regdate asc");
        ArrayList<AutoDaeriCardVO> Arr_Data = null;

        if (cursor.getCount() != 0) {
            Arr_Data = new ArrayList<AutoDaeriCardVO>();
            while(cursor.moveToNext()) {
                AutoDaeriCardVO data = convDirectCard(cursor);
                Arr_Data.add(data);
            }
        }
        cursor.close();
        return Arr_Data;
		
	}
	
	/**
	 * Fills only _id, name and number, so the cards in SelectCard's list carry no month, year or
	 * email. _id is read as text and parsed to int.
	 */
	public AutoDaeriCardVO convDirectCard(Cursor cursor) {
		AutoDaeriCardVO cardVO = new AutoDaeriCardVO();
			 cardVO.set_id(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("_id"))));
			 cardVO.setCardName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
			 cardVO.setCardNumber(cursor.getString(cursor.getColumnIndexOrThrow("number")));
		
		 return cardVO;
	}
	
	public void deleteCard(int _id) {
		
		// Deletes at most one row by primary key; an unknown id changes nothing and raises no
		// error.
		String sql = "DELETE FROM " + CARD_TABLE+ " WHERE _id = "+_id;
		mDb.execSQL(sql);
		
	}
	
	
	public boolean InsertArrive(AutoDaeriArriveVO arriveVO) {
		
		ContentValues initialValues = new ContentValues();
    	initialValues.put("address",arriveVO.getAddress());
    	initialValues.put("lat",arriveVO.getLat());
    	initialValues.put("lng",arriveVO.getLng());
    	initialValues.put("arrive_type",arriveVO.getArrive_type());
    	
    	long key = mDb.insert(ARRIVESET_TABLE, null, initialValues);
    	
    	return key>0;
	}
	
	// id is a comma-separated list of row ids
	public void deleteArrive(String id) {
		
		// For example, "3, 7" splits into "3" and " 7", which are trimmed to "3" and "7". These
		// build "?,?", and the statement runs as DELETE … WHERE _id IN (?,?) with those two values
		// bound.
		String[] ids = id.split(",");
		StringBuilder placeholders = new StringBuilder();
		Object[] args = new Object[ids.length];
		for (int i = 0; i < ids.length; i++) {
			if (i > 0) placeholders.append(",");
			placeholders.append("?");
			args[i] = ids[i].trim();
		}
		String sql = "DELETE FROM " + ARRIVESET_TABLE+ " WHERE _id IN (" + placeholders + ")";
		mDb.execSQL(sql, args);
		
	}

	public ArrayList<AutoDaeriArriveVO> SelectBookmark() {
		
		// Bookmarks are the rows with arrive_type 2, returned newest first by descending _id; the
		// result is null when there are none.
		Cursor cursor = mDb.query(ARRIVESET_TABLE, ALL_FIELDS, "arrive_type=2", null, null, null, "_id desc");
        ArrayList<AutoDaeriArriveVO> Arr_Data = null;

        if (cursor.getCount() != 0) {
            Arr_Data = new ArrayList<AutoDaeriArriveVO>();
            while(cursor.moveToNext()) {
                AutoDaeriArriveVO data = convDirectArrive(cursor);
                Arr_Data.add(data);
            }
        }
        cursor.close();
        return Arr_Data;
        
	}	
	
	public ArrayList<AutoDaeriArriveVO> SelectHome() {
		// Same as SelectBookmark, but for arrive_type 1, which SelectHome treats as home entries.
		Cursor cursor = mDb.query(ARRIVESET_TABLE, ALL_FIELDS, "arrive_type=1", null, null, null, "_id desc");
        ArrayList<AutoDaeriArriveVO> Arr_Data = null;

        if (cursor.getCount() != 0) {
            Arr_Data = new ArrayList<AutoDaeriArriveVO>();
            while(cursor.moveToNext()) {
                AutoDaeriArriveVO data = convDirectArrive(cursor);
                Arr_Data.add(data);
            }
        }
        cursor.close();
        return Arr_Data;
	}
	
	/**
	 * Unlike convDirectCard, this reads every column of the row, including the parsed _id.
	 */
	public AutoDaeriArriveVO convDirectArrive(Cursor cursor) {
		
		 AutoDaeriArriveVO arriveVO = new AutoDaeriArriveVO();
		 arriveVO.set_id(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("_id"))));
		 arriveVO.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("address")));
		 arriveVO.setArrive_type(cursor.getString(cursor.getColumnIndexOrThrow("arrive_type")));
		 arriveVO.setLng(cursor.getString(cursor.getColumnIndexOrThrow("lng")));
		 arriveVO.setLat(cursor.getString(cursor.getColumnIndexOrThrow("lat")));
		 
		 return arriveVO;
	}

	/**
	 * Counts app_direct rows by opening a full SELECT * cursor and reading its size, then closes
	 * the cursor; an empty table gives 0.
	 */
	public int getCountOfRecords() {

        int count = 0;
        String query = "SELECT * " + " FROM " + DIRECTCALL_TABLE;
        Cursor cursor = mDb.rawQuery(query, null);
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }
	
}
