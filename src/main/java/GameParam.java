import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * Settings kept in the record store "Digeebird": record 1 holds the sound byte, record 2 the
 * vibration byte, and record 3 the packed fields.
 */
class GameParam {

   public boolean soundoff;
   public boolean vibrationoff;
   public int maxscore = 0;// holds the maximum score of game
   public boolean ispaused;// used for pause / resume in a game
   public boolean isResumable;
   boolean dbFlag;

   /**
    * Layout is a 4-byte int followed by two 1-byte booleans, 6 bytes in all. The order must match
    * expandToVars. Returns null if writing fails.
    */
   byte[] compressToByte() {
      ByteArrayOutputStream bytes = null;
      DataOutputStream out = null;
      byte data[] = null;
      try {
         bytes = new ByteArrayOutputStream();
         out = new DataOutputStream(bytes);
         out.writeInt(maxscore);// writes maxscore
         out.writeBoolean(isResumable);// writes is resumable
         out.writeBoolean(ispaused);// writes ispaused
         data = bytes.toByteArray();
      } catch (Exception exception) {
      } finally {
         try {
            out.close();
         } catch (Exception e) {
         }
         try {
            bytes.close();
         } catch (Exception e) {
         }
      }
      return data;
   }

   /**
    * Reads in the order compressToByte writes. A short or null record throws, and that is
    * swallowed, so the fields not yet read keep their values.
    */
   void expandToVars(byte[] data) {
      DataInputStream in = null;
      try {
         in = new DataInputStream(new ByteArrayInputStream(data));
         maxscore = in.readInt();
         isResumable = in.readBoolean();
         ispaused = in.readBoolean();
      } catch (Exception exception) {
      } finally {
         try {
            in.close();
         } catch (Exception e) {
         }
      }
   }

   /**
    * Adding ignores recordId and relies on the store giving new records IDs 1, 2 and 3 in turn.
    */
   private void insertData(RecordStore db, byte data[], int recordId) {
      try {
         if (dbFlag)
            db.addRecord(data, 0, data.length);
         else
            db.setRecord(recordId, data, 0, data.length);
      } catch (RecordStoreNotFoundException e1) {
      } catch (Exception exception)
      {
      }
   }

   public void saveSettings() {
      saveParamsToDB(false);
   }

   public void saveParamsToDB() {
      saveParamsToDB(true);
   }

   // saves the parameters to the data base
   public void saveParamsToDB(boolean withParams) {
      RecordStore db = null;
      byte data[] = new byte[1];
      try {
         db = RecordStore.openRecordStore("Digeebird", true);
         int numofrecords = db.getNumRecords();
         // With fewer than three records, records are appended. Otherwise records 1 to 3 are
         // overwritten.
         if (numofrecords < 3)
            dbFlag = true;
         else
            dbFlag = false;

         // sound record is added
         if (!soundoff)
            data[0] = 1;
         else
            data[0] = 0;
         insertData(db, data, 1);

         // vibartion record is added
         if (!vibrationoff)
            data[0] = 1;
         else
            data[0] = 0;
         insertData(db, data, 2);

         // parameters record is added
         if (withParams)
            insertData(db, compressToByte(), 3);

         // records stored in data base are closed
         db.closeRecordStore();
      } catch (Exception exception)
      {
      }
   }

   /**
    * With fewer than three records, defaults are set and all three are written before returning.
    */
   public void readParamsFromDB() {
      RecordStore db = null;
      byte data[];
      try {
         // open the data base record store
         db = RecordStore.openRecordStore("Digeebird", true);
         int numofrecords = db.getNumRecords();
         // if numofrecords is less than 3
         if (numofrecords < 3) {
            // close the data base
            db.closeRecordStore();
            // initialize the parameters
            initParam();
            // save parameters into the data base
            saveParamsToDB();
            return;
         }

         // get the record no 1 which contain the sound settings
         data = db.getRecord(1);

         // Only the byte 1 means sound on. Any other value turns sound off.
         if (data[0] == 1)
            soundoff = false;
         else
            soundoff = true;

         // get the record no 2 which contain the vibartion settings
         data = db.getRecord(2);

         if (data[0] == 1)
            vibrationoff = false;
         else
            vibrationoff = true;

         // get the record no 3 which contain the game parameters
         data = db.getRecord(3);

         // extract the record and set the parameters
         expandToVars(data);
         db.closeRecordStore();
      } catch (Exception exception) {
      }
   }

   public void defaultParam() {
      ispaused = true;
   }

   // intialization of GameParam
   public void initParam() {
      defaultParam();
      isResumable = false;
      maxscore = 0;
      soundoff = false;
      vibrationoff = false;
   }

   public void setLevel(int level) {
      ispaused = true;
   }

}
