import javax.microedition.rms.RecordStore;

//Keeps the high-score string in the phone's record store, one store with one record
public class SaveGame{

	static final String STORE="Guitar666";

	//Gives back the last saved string, or null before anything was saved
	static String getGameData(){
		String data=null;
		try{
			RecordStore rs=RecordStore.openRecordStore(STORE,true);
			if(rs.getNumRecords()>0)
				data=new String(rs.getRecord(1),"UTF-8");
			rs.closeRecordStore();
		}
		catch(Exception e){
			System.out.println("Here is an exception in loading Game settings"+e);
		}
		return data;
	}

	//Writes the string over the one record, adding it the first time
	static void saveGame(String data){
		try{
			RecordStore rs=RecordStore.openRecordStore(STORE,true);
			byte[] b=data.getBytes("UTF-8");
			if(rs.getNumRecords()>0)
				rs.setRecord(1,b,0,b.length);
			else
				rs.addRecord(b,0,b.length);
			rs.closeRecordStore();
		}
		catch(Exception e){
			System.out.println("Here is an exception in saving Game settings"+e);
		}
	}
}
