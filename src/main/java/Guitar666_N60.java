/*
 * Runs a note-tapping game as a MIDlet. A java.util.Timer task fires every 50 ms and, depending on
 * the shared static screen number, it does one of three things: repaints the Intro canvas (loading
 * bar, menus, text pages, local scores and prompts), repaints the GameCanvas, or steps one of the
 * two network forms. Each GameCanvas repaint also advances the game. It deals a random digit from
 * 1 to 9 into one of five columns and takes audience away when a note goes unanswered, while
 * keyPressed adds audience for the right key pressed soon enough. When the game ends, Entername
 * merges the audience count as a score into six name and score slots, which are kept as one
 * delimited string through SaveGame. SubmitPoints sends a score to the server named by the
 * Score-Server application property, and ShowScore lists that server's top ten. Nearly all state
 * lives in fields of the MIDlet, which the nested classes read and write through their midlet
 * reference.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet owns every screen and almost all mutable state. The nested canvases and forms are
 * static classes, so each keeps its own reference to this object, and the static fields such as
 * screen are read both as midlet.screen and as Guitar666_N60.screen.
 */
public class Guitar666_N60 extends MIDlet{
	Display display;
	Intro intro;
	GameCanvas gameCanvas;
	SubmitPoints subPts;
	ShowScore shwScr;

	/**
	 * A TimerTask can be scheduled only once, which is why the resume check in startApp has to
	 * stay ahead of timer.schedule.
	 */
	FieldMover mover=new FieldMover(this);
	Timer timer=new Timer();

	/**
	 * Index of the first visible line of the Game2play text (line) and of the How2play text
	 * (hline). UP and DOWN move them, and KeyFire sets both back to 0 when leaving those pages.
	 */
	public int		line=0,hline=0;
	Image 			introimg,loading;
	/**
	 * checkPause is true while the in-game PAUSED overlay is up and is flipped by the right soft
	 * key. yes records whether the player answered Yes to the online-submit prompt, which decides
	 * where Entername goes after saving.
	 */
	public boolean 	checkPause,yes;
	/**
	 * Flipped by the fourth menu entry; GameCanvas.paint starts the game track only while it is
	 * true.
	 */
	public boolean  sound=true;
	/**
	 * intros starts when the loading bar finishes and is closed on the first game frame; track1 is
	 * started and stopped by GameCanvas as play, pause and game over change.
	 */
	Player 			intros,track1;
	/**
	 * count drives the loading bar and the blinking prompt. game and gameend are set to 1 and 0 on
	 * every game frame and to 0 and 1 by End, and the menu label and KeyFire's choice to call
	 * PlayAgain depend on them.
	 */
	public static byte count,gamePaint,game,gameend,add;
	/**
	 * screen is the number of the screen shown, read by FieldMover and both canvases. w and h are
	 * the screen size set by Intro, and dn and dn1 are the selected entries of menu and menu1.
	 */
	public static int 		screen,w,h,score,dn,dn1;
	/**
	 * Order matters to KeyFire. Index 0 starts or resumes play, index 3 toggles sound and the last
	 * index exits. Any other index jumps to state 2+dn, so 1 opens 3, 2 opens 4, 4 opens 6, 5
	 * opens 7 and 6 opens 8. Entries 0 and 3 are relabelled at run time.
	 */
	public String[] menu={"Start2play","Game2play","How2play","Sound(on)","Top Score","Hall of Fame","About","Exit"};
	/**
	 * Pause-menu entries in the order KeyFire tests dn1 on state 15: 0 resumes, 1 starts a new
	 * game, 2 returns to the main menu and 3 exits.
	 */
	public String[] menu1={"Continue2play","New Game","Main Menu","Exit"};
	/**
	 * Story text for state 3, drawn 13 px apart starting at the entry numbered line. The clip band
	 * is 130 px tall, so up to ten entries show at once.
	 */
	public String[] game2play = {	"You lift your guitar...",
									"Slowly, you turn around and",
									"face the crowd.", 
									"YOU STRIKE THAT PERFECT",
									"POWERCHORD!!!", 
									"It drives the audience into a",                                         
									"frenzy!! It seems that with that",
									"guitar in your hand you’ve got",
									"the power of the devil. Play to",
									"your heart’s content. Everyone’s",

									"there to see you perform.",
									"Let’s see how large an audience  ",
									"you can draw. Where’s your next  ",
									"performance gonna be...",
									"A wedding? College prom? ",
									"Or Woodstock?"};
										
									
	/**
	 * Instructions for state 4, scrolled by hline in the same way as game2play.
	 */
	public String[] 	how2play={	"You’ve got a guitar in your hands.",
									"Just play the right notes fast,",
									"and you’ll have the audience ",
									"screaming away.", 
									"Press the highlighted number",
									"on the screen as fast as you", 
									"can.",                                         
									"Press 0 to finish playing ",
									"your song and wrap up your gig.",
									"The faster you press the ",
									"number, the better you",
									"play the guitar & the better you ",
									"play, the larger your audience.  ",
									"Let’s see how big your concert",
									"gets!!!"};
									
	/**
	 * Drawn one entry per 15 px row on state 8.
	 */
	public String[] 	about={		"Copyright © Example Games",
									"For any enquiries, send an",
									"email to support@examplegames.example",
									"Visit us at www.examplegames.example"
									};
	public int insou=0;
	/**
	 * Holds the six high scores as one string in the form
	 * name@score/name*score~name^score(name)score!name#score%name&score. restartGame reads this
	 * form and Entername writes it.
	 */
	String store;
	String temp1;
	/**
	 * Entered name after any separator characters have been replaced, kept so SubmitPoints can
	 * send the same text that was saved.
	 */
	String name1;
	/**
	 * str and scr are parallel arrays: slot k holds one player's name and score, ordered highest
	 * first by Sorting. Slot 5 is a spare that the newest score is written into before sorting,
	 * and the Top Score page shows only slots 0 to 4.
	 */
	String[] str={"A","B","C","D","E","F"};
	int[] scr = {0,0,0,0,0,0};
	/**
	 * temp and temp1 carry the score and name during a swap in Sorting; xch counts the swaps in
	 * one pass.
	 */
	public int temp,xch;
	/**
	 * Entername's constructor stores its TextField into name, so this initializer must run while
	 * the MIDlet is being built.
	 */
	public Entername enterName=new Entername(this);
	/**
	 * Has no initializer, so the TextField that Entername's constructor put here during the field
	 * initializer above is not cleared afterwards.
	 */
	public TextField name;
	/**
	 * Loaded by the GameCanvas constructor. bg is the stage background, and a1 to a11 are dancer
	 * frames, two per animation for the first four and three for the fifth.
	 */
	Image bg,a1,a2,a3,a4,a5,a6,a7,a8,a9,a10,a11,unit;
	public int manx,many;
	/**
	 * Game state that PlayAgain resets. aud is the audience, which is also the score, and starts
	 * at 25. sp is the number of frames a note lasts, and inc counts frames. sec counts seconds
	 * for the milestone banner and frames during game over. j is the current column, from 0 to 4,
	 * and disp is its digit. ypl picks the note row and the miss penalty. proc counts frames since
	 * the note appeared, and scflag allows one reward per note. hit flags columns already answered
	 * or penalised, and end, tag, flash and t2 to t11 track game over and milestones.
	 */
	public int incr=0,rand=0,flag=0,cnt=0,i=0,inc=-1,place=17,aud=25,sp=25,sec=0,end=0,scflag=0,pl=0,ypl=1,disp,yplace[],j=-1,proc=0,hit[],tag=0,flash=0,flash1=0,
			   t1=0,t2=0,t3=0,t4=0,t5=0,t6=0,t7=0,t8=0,t9=0,t10=0,t11=0;
	/**
	 * ran picks note digits, note rows and dancer animations; cran picks how many times an
	 * animation repeats.
	 */
	Random  ran,cran,pran;
	/**
	 * Digit shown in each of the five columns. A column keeps its old digit until the note
	 * sequence reaches it again.
	 */
	static  int displ[]={0,0,0,0,0};
	
	//Implementing constructor of a MIDlet to create the canvases and get the display
	public Guitar666_N60(){

		System.out.println(sound);
		// Intro is built first because its constructor sets w and h, and the GameCanvas
		// constructor reads w to place itself.
		intro=new Intro(this);
		gameCanvas=new GameCanvas(this);
		display=Display.getDisplay(this);
	}

	//Implementing end method to set game end over state
	public void End(){
		// Hands control to the Intro canvas on state 13, the submit prompt. Setting game to 0 and
		// gameend to 1 makes the menu offer Play Again and makes KeyFire reset the game before the
		// next start.
		game=0;
		gameend=1;
		screen=13;
		display.setCurrent(intro);
	}

	//Implementing sorting method to sort the scores in descending order
	public void Sorting(){

		// Bubble sort, highest first, that moves each name along with its score and returns as
		// soon as a pass makes no swap. A new score in slot 5 rises one slot per pass. For
		// example, {50,40,30,20,10,60} becomes {60,50,40,30,20,10} after five passes, and the old
		// fifth score drops into the unshown slot 5. Only a strictly larger score swaps, so a new
		// score that ties an old one stays below it.
		for (int i=0;i<scr.length;i++){
		
			xch=0;
	
			for (int k=0;k<scr.length-i-1;k++){
			
				if(scr[k] < scr[k+1]){

					temp = scr[k];
					temp1 = str[k];

					scr[k] = scr[k+1];
					str[k] = str[k+1];

					scr[k+1] = temp;
					str[k+1] = temp1;
					xch++;
				}
			}

			if(xch==0)
				return;	
		}	
	}

	//Implementing restartGame method to parse the stored high-score string into names and scores
	void restartGame(String store) {
		// Each name is the text between two separators and each score is parsed with
		// Integer.parseInt. For example, "Ann@30/Bob*20~..." gives str[0] "Ann", scr[0] 30, str[1]
		// "Bob" and scr[1] 20. indexOf finds the first occurrence of each separator, so a name
		// containing one would break the split; Entername replaces those characters for this
		// reason.
		try{
			str[0] = store.substring(0,store.indexOf('@'));
			scr[0] = (Integer.parseInt(store.substring(store.indexOf('@')+1, store.indexOf('/'))));

			str[1] = store.substring(store.indexOf('/')+1,store.indexOf('*'));
			scr[1] = (Integer.parseInt(store.substring(store.indexOf('*')+1, store.indexOf('~'))));	

			str[2] = store.substring(store.indexOf('~')+1,store.indexOf('^'));
			scr[2] = (Integer.parseInt(store.substring(store.indexOf('^')+1, store.indexOf('('))));

			str[3] = store.substring(store.indexOf('(')+1,store.indexOf(')'));
			scr[3] = (Integer.parseInt(store.substring(store.indexOf(')')+1, store.indexOf('!'))));	

			str[4] = store.substring(store.indexOf('!')+1,store.indexOf('#'));
			scr[4] = (Integer.parseInt(store.substring(store.indexOf('#')+1, store.indexOf('%'))));	

			str[5] = store.substring(store.indexOf('%')+1,store.indexOf('&'));
			scr[5] = (Integer.parseInt(store.substring(store.indexOf('&')+1, store.length())));	
		}
		catch(Exception e){
			System.out.println( "Here is an exception in reading Game settings" + e);
		}	
	}

	//Implementing startApp method to load the saved scores and the music, and start the timer
	public void startApp(){

		// startApp runs again on a resume after pauseApp. The scores, players and timer are already
		// in place then, and the screen shown before the pause stays.
		if(display.getCurrent()!=null)
			return;

		// The saved string is loaded and parsed into str and scr before any screen can show or
		// change the scores.
		store=SaveGame.getGameData();
		restartGame(store);

		try{ 
			// Both players are created once here. If creating them throws, the failure is only
			// printed, and every later use of intros and track1 sits inside a try block that
			// ignores errors.
			intros=Manager.createPlayer( getClass().getResourceAsStream("/intro.mid"), "audio/midi");
			intros.prefetch();
			intros.realize();

			track1=Manager.createPlayer(getClass().getResourceAsStream("/track1.mid"), "audio/midi");
			track1.prefetch();
			track1.realize();
		}
		catch( IOException ioe){
			System.out.println(""+ioe);
		}
		catch( MediaException me){
			System.out.println(""+me);
		}

	  	// Every screen is driven from this timer: every 50 ms FieldMover repaints or advances
	  	// the screen that screen selects. java.util.Timer runs its tasks on one background thread,
	  	// so a blocking download inside a tick holds up all later ticks.
	  	timer.schedule(mover,0,50);

		// screen starts at 0, so the first tick paints the loading bar.
		display.setCurrent(intro);
	}

	public void pauseApp(){
	}

	public void destroyApp(boolean unconditional){
	}

	//Implementing a TimerTask to update the current screen every 50 milliseconds
	static class FieldMover extends TimerTask {
		/**
		 * Holds the MIDlet so the static task can reach its screen state and screens.
		 */
		private final Guitar666_N60 midlet;
  		
		FieldMover(Guitar666_N60 midlet) {
			this.midlet = midlet;
	   	}

		/**
		 * screen selects what is shown: 20 is the game, 11 is score submission, 12 is the hall of
		 * fame list, and anything else is the intro canvas.
		 */
		public void run(){
		
			if(midlet.screen==20)
	    		midlet.gameCanvas.scroll();
			else if(midlet.screen==11)
	    		midlet.subPts.scroll();
			else if(midlet.screen==12)
				midlet.shwScr.scroll();
			else
				midlet.intro.scroll1();
    	}
	}

	// Form that downloads and lists the online hall of fame
	static class ShowScore extends Form implements CommandListener{
		/**
		 * Rows of name and score text read from the reply, with one row more than TOP.
		 */
		private String score[][];
		private String str;
		private Command cmBack;	
		private Alert altErr;
		/**
		 * Download trigger. Intro sets it to 1, and scroll starts the download when it sees 1 and
		 * then keeps counting up; formatScore sets it back to 0 after a full listing.
		 */
		int cnt;
		/**
		 * Kept in a field so the Back command can also close it.
		 */
		HttpConnection c;

		/**
		 * Number of entries requested in the query and listed by formatScore.
		 */
		public static final int TOP=10;
		public static final int ROW=TOP;
		public static final int COL=2;

		private final Guitar666_N60 midlet;
		
		/**
		 * Back is not added here; formatScore adds it after the download, so the form offers no
		 * command while the request is running.
		 */
		ShowScore(Guitar666_N60 midlet){
			super("Hall of fame");
			this.midlet = midlet;
			cmBack  = new Command("Back",Command.BACK,1);
			altErr=new Alert("Connection Error");
			altErr.setString("Couldn't retrieve data from the server.");
			altErr.setType(AlertType.ERROR);
			altErr.setTimeout(1000);
			setCommandListener(this);
		}
		
		//called on every timer tick; starts the download on the first one
		public void scroll(){
			if(cnt==1){
    			append("Please wait while retrieving online scores...");
    			getScore();
    		}
    		
    		if(cnt>0)
    			cnt++;
		}	
		
		//method to download scores from server
		public void getScore()
		{
			InputStream is=null;
			try{	
				score = null;
				// One row per listed player plus a spare, with each row holding a name column and
				// a score column.
				score = new String[TOP+1][COL];

				str = "";	
				c = (HttpConnection)Connector.open(midlet.getAppProperty("Score-Server")+"/wapsite/ShowScore.asp?game=guitar666&series=60&top=10");
				is = c.openInputStream();	
				c.getType();
				// HttpConnection.getLength gives -1 when the server sends no length. A known
				// length is read exactly with readFully, and otherwise bytes are read one at a
				// time until the stream ends. Each byte becomes one char with no text decoding.
				int len = (int)c.getLength();	
				c.getResponseCode();	
				if(len > 0)
				{
				    byte b[] = new byte[len];	
				    new DataInputStream(is).readFully(b);
				    for (int i=0;i<b.length;i++)
						str += (char)(b[i]);
				}	
				else
				{
					int ch;
					while ((ch = is.read()) != -1)
				    	str +=(char)(ch);
				}	
				// Parsing and listing happen before the finally block closes the stream and the
				// connection.
				formatScore();
				return;	
			}	
			catch(Exception e){
				// On failure the error alert is shown, then the menu, and the form is emptied, so a
				// later visit starts from a blank form.
				midlet.screen=2;
				midlet.display.setCurrent(altErr,midlet.intro);

				while(size()>0)
					delete(size()-1);
				
				e.printStackTrace();
				return;
			}	
			finally{
				// Runs on success and failure alike; errors from closing are ignored.
				if(is!=null){
					try{
					is.close();
					}
					catch(Exception ne){}
				}
				if(c!=null){
					try{
					c.close();
					}
					catch(Exception ne){}
				}	
			}	
		}	
		
		//method to split the downloaded "~~"-separated data into name/score pairs and list them
		private void formatScore()
    	{
    		try{
    			// Removes the "Please wait" line that scroll appended.
    			delete(0);
    			int r=0, c=0;
    			score[r][c] = "";
	   			// Fields in the reply are separated by "~~" and alternate name, score, name,
	   			// score. After a score field a new row starts. For example, "Ann~~30~~Bob~~20"
	   			// fills row 0 with Ann and 30 and row 1 with Bob and 20. The i++ skips the second
	   			// tilde.
	   			for (int i=0;i<str.length();i++)
			{
				if (str.charAt(i) == '~' && str.charAt(i+1) == '~')
				{
					if (c == 1)
					{
						r++;
						c=0;
					}
					else
						c++;
					score[r][c] = "";
					i++;
				}
				else	
					score[r][c] += str.charAt(i);
			}	
		    	try{
		    		// The form is emptied only after the text has been parsed.
		    		while(size()>0)
		    			delete(size()-1);
		    	}
		    	catch(Exception e){}
    			append("Top "+TOP+" scores\n");
    			for(int i=0;i<TOP;i++){
					// Rows whose name is empty or the text "null" are left out of the list, but
					// the numbering keeps its place.
					if (score[i][0].length()!=0 && !score[i][0].equals("null"))
    					append(""+(i+1)+". "+score[i][0]+" - "+score[i][ 1]+"\n");					
    			}
    			// Stops scroll from counting further once the list is shown.
    			cnt=0;
    		}	
    		catch(Exception e){}

    		// Added outside the try block, so Back appears even when parsing throws.
    		addCommand(cmBack);
    	}
    	
    	public void commandAction(Command cmd,Displayable d){
    		// Back closes the connection, goes to the menu on state 2 and empties the form,
    		// removing Back as well, so the next ShowScore starts without leftovers.
    		if(cmd==cmBack){
    			try{
                	c.close();
				}
 				catch(Exception e){}
 				midlet.screen=2;
				midlet.display.setCurrent(midlet.intro);
				while(size()>0)
					delete(size()-1);
 				removeCommand(cmBack);
    		}
    	}

	}
	//Form that submits the player's score to the online hall of fame
	static class SubmitPoints extends Form implements CommandListener{
		/**
		 * cmOK is added by setData and replaced by cmTry after a failed submission; cmCancel is
		 * present from the start.
		 */
		private Command cmCancel,cmOK,cmTry;
		private TextField txtName;
		private String strName;
		/**
		 * points is the score being sent. checkSub counts OK and Try Again presses since the last
		 * reset, so only the first press starts a request; a failure and Cancel reset it.
		 */
		private int points,checkSub;
		/**
		 * Set to 1 by commandAction; on the next tick scroll calls subPoints and then keeps
		 * counting up until another press sets it to 1 again.
		 */
		public int cnt;
		HttpConnection conn;
		
		private final Guitar666_N60 midlet;

		/**
		 * Only Cancel is available until setData adds OK.
		 */
		SubmitPoints(Guitar666_N60 midlet) {
		
			super("Submit Points");
			this.midlet = midlet;
			cmOK	= new Command("OK",Command.SCREEN,1);
			cmTry	= new Command("Try Again",Command.SCREEN,1);

			cmCancel= new Command("Cancel",Command.CANCEL,1);
			addCommand(cmCancel);
			
			setCommandListener(this);	
     	}
     	
     	/**
     	 * subPoints runs on the timer thread, so the request holds up the tick it runs in.
     	 */
     	public void scroll(){
    		if(cnt==1)
    			subPoints();
    		if(cnt>0)
    			cnt++;
     	}

		//Percent-encodes ASCII characters that would alter the query string
		private static String encodeParam(String s){
			// Letters, digits, '_', '-' and '.' pass through, and every other ASCII character
			// becomes %XY using its two hex digits; characters at or above 128 are copied
			// unchanged. For example, '&' (0x26) gives "%26" from 0x26>>4 = 2 and 0x26&15 = 6.
			StringBuffer sb=new StringBuffer();
			for(int k=0;k<s.length();k++){
				char ch=s.charAt(k);
				if(ch<128 && !((ch>='a'&&ch<='z')||(ch>='A'&&ch<='Z')||(ch>='0'&&ch<='9')||ch=='_'||ch=='-'||ch=='.')){
					sb.append('%');
					sb.append("0123456789ABCDEF".charAt(ch>>4));
					sb.append("0123456789ABCDEF".charAt(ch&15));
				}
				else
					sb.append(ch);
			}
			return sb.toString();
		}

		//Method for establishing http connection with server	
     	public void subPoints()
     	{
     		try{
	 			
				// Spaces in the name become '_' before encoding, so "a b" is sent as "a_b"; every
				// other character left is percent-encoded by encodeParam.
				String str = midlet.getAppProperty("Score-Server")+"/wapsite/SubmitScore.asp"+"?game=guitar666_N60&name="+encodeParam(strName.replace(' ','_'))+"&score="+points+"&series=60";
 				conn = (HttpConnection)Connector.open(str);
    			// Asking for the length moves the HttpConnection out of its setup state, which
    			// sends the request; the reply body is never read.
    			conn.getLength();
    			// On success the form is emptied and its commands removed, and control returns to
    			// the menu.
    			while(size()>0)
    				delete(size()-1);
    				
 				removeCommand(cmOK);
 				removeCommand(cmTry);
				midlet.screen=2;		

				midlet.display.setCurrent(midlet.intro);
				
 			}
 			catch(Exception e){
 				// On failure the first item (the name and score line) is kept and everything after
 				// it is removed. OK is swapped for Try Again, and checkSub returns to 0 so the
 				// next press is accepted.
 				e.printStackTrace();
				removeCommand(cmOK);
				addCommand(cmTry);
 			
 				while(size()>1)
 					delete(size()-1);
 				
 				checkSub = 0;
 				append("Connection Failed\n");
 			}	
 			finally{
 				// Closed after success and after failure.
 				if(conn != null)	{
 					try{
 						conn.close();
 					}
 					catch(Exception e){}
 				}	
 			}	
     	}	        


		//Handles the OK, Try Again and Cancel commands
     	public void commandAction(Command cmd, Displayable s){
	
     		// Cancel empties the form, drops OK and Try Again, closes any connection left open and
     		// returns to the menu; checkSub is cleared for the next use.
     		if(cmd==cmCancel){
				while(size()>0)
					delete(size()-1);
 				
 				removeCommand(cmOK);
				removeCommand(cmTry);
				if(midlet.subPts.conn!=null){
					try{
						midlet.subPts.conn.close();
					}
					catch(Exception e){}
				}	
				midlet.screen=2;
				midlet.display.setCurrent(midlet.intro);
				checkSub=0;
				return;

			}
			else if(cmd==cmOK){
			
				// The first press queues the request for the next timer tick through cnt. Later
				// presses before a reset only raise checkSub, so pressing OK twice sends a single
				// request.
				checkSub++;
				if(checkSub==1){
					cnt=1;
					append("Submiting your score please wait...");
				}
			}
			else if(cmd==cmTry){
			
				// Besides queuing the request, removes the earlier "Connection Failed" line and
				// keeps the name and score line.
				checkSub++;
				if(checkSub==1){
					cnt=1;
					while(size()>1)
						delete(size()-1);
				
					append("Submiting your score please wait...");
				}
			}
     	}

     	/**
     	 * Called once on a new SubmitPoints, right after Entername creates it, and before the form
     	 * is shown.
     	 */
     	public void setData(int p,String n){
     		points	=p;
     		cnt		=0;
     		checkSub=0;
     		strName	= n;
     		append("Name "+n+"\nScore "+p+"\n");
  			
     		addCommand(cmOK);
     	}

     	public int getData(){
     			return points;
     	}
     	     	
	}

	//Gaining the name from the user to save the score and optionally submit it to the hall of fame
	static class Entername extends Form implements CommandListener {

		private Command cmCancel;
		private Command cmOK;
		private final Guitar666_N60 midlet;

		Entername(Guitar666_N60 midlet) {
			super("Enter Your Name");

			this.midlet = midlet;
			cmOK = new Command("OK", Command.SCREEN, 1);
			cmCancel = new Command("Cancel", Command.CANCEL, 1);

			// At most seven characters; it replaces midlet.name, so every new Entername starts
			// with an empty field.
			midlet.name = new TextField("Your name:", "", 7, TextField.ANY);

			addCommand(cmOK);
			addCommand(cmCancel);
			append(midlet.name);
			setCommandListener(this);
		}

		//Method for acquiring name and corresponding score written by the user
		public void commandAction(Command cmd, Displayable s) {

			if (cmd == cmOK) {

						
				// score is the outer class's static field, set to the audience the game ended
				// with.
				score=midlet.aud;

				// An empty name does nothing, and the form stays on screen until a name is given
				// or Cancel is pressed.
				if( (midlet.name.getString()).length()!= 0 ) {

					midlet.name1 = midlet.name.getString();
					// Characters that separate the fields of the stored string become '_', so
					// restartGame can read the name back.
					for(int k=0;k<midlet.name1.length();k++)
						if("@/*~^()!#%&".indexOf(midlet.name1.charAt(k))>=0)
							midlet.name1=midlet.name1.replace(midlet.name1.charAt(k),'_');
					// Overwrites the spare slot 5, which after the last sort holds the lowest kept
					// score, and Sorting then lifts the new entry to its place.
					midlet.scr[5]=score;
					midlet.str[5]=midlet.name1;
	
					midlet.Sorting();
	
					// Rebuilt in the exact separator order restartGame parses.
					midlet.store = midlet.str[0]+"@"+midlet.scr[0]+"/"+midlet.str[1]+"*"+midlet.scr[1]+"~"+midlet.str[2]+"^"+midlet.scr[2]+"("+midlet.str[3]+")"+midlet.scr[3]+
							"!"+midlet.str[4]+"#"+midlet.scr[4]+"%"+midlet.str[5]+"&"+midlet.scr[5];
				
					SaveGame.saveGame(midlet.store);
					gamePaint=0;
					System.out.println("store "+midlet.store);
					// yes comes from the submit prompt. Yes goes on to SubmitPoints on state 11
					// with the saved name, and No returns to the menu.
					if(midlet.yes){
						midlet.screen=11;
						midlet.subPts = new SubmitPoints(midlet);
						midlet.subPts.setData(score,midlet.name1);
						midlet.display.setCurrent(midlet.subPts);
					}
					else{
						midlet.screen=2;
						midlet.display.setCurrent(midlet.intro);
					}			
				}
			}
			else if( cmd == cmCancel ){
				
				// Cancel returns to the menu without saving the score.
				midlet.screen=2;
				midlet.display.setCurrent(midlet.intro);
			}
		}
	}

	
	
	//Implementing GameCanvas class to draw  the image user's all actions are controlled from here
	public static class GameCanvas extends FullCanvas{
		private final Guitar666_N60 midlet;
		
		/**
		 * Images go into fields of the MIDlet. If any load throws, the rest of this block is
		 * skipped, including the creation of the three Random objects and the yplace and hit
		 * arrays, which paint and PlayAgain use.
		 */
		public GameCanvas(Guitar666_N60 midlet){
		
			this.midlet=midlet;
			try{
					midlet.bg = Image.createImage("/bg.gif");
					midlet.a1 = Image.createImage("/a1.gif");
					midlet.a2 = Image.createImage("/a2.gif");
					midlet.a3 = Image.createImage("/a3.gif");
					midlet.a4 = Image.createImage("/a4.gif");
					midlet.a5 = Image.createImage("/a5.gif");
					midlet.a6 = Image.createImage("/a6.gif");
					midlet.a7 = Image.createImage("/a7.gif");
					midlet.a8 = Image.createImage("/a8.gif");
					midlet.a9 = Image.createImage("/a9.gif");
					midlet.a10 = Image.createImage("/a10.gif");
					midlet.a11 = Image.createImage("/a11.gif");
					midlet.unit = Image.createImage("/unit.gif");

					midlet.ran=new Random();
					midlet.cran=new Random();
					midlet.pran=new Random();

					// Uses w, which Intro set while being built earlier in the MIDlet constructor.
					midlet.place=Guitar666_N60.w/2;

					// One entry per column: yplace is the baseline of the digit and hit marks the
					// note as answered or penalised.
					midlet.yplace=new int[5];
					midlet.hit=new int[5];
			}
			catch(Exception e){
				System.out.println("exception caught");
			}
		
		}

		
		public void paint(Graphics g){	

			try{

				// The intro tune ends once a game frame is painted; the shown code never recreates
				// intros.
				midlet.intros.close();
				
				
				// The track is started only while open, unpaused, with sound on and not on the pause
				// menu (screen = 15). Starting an already started player has no effect.
				if(midlet.track1.getState()!=Player.CLOSED && midlet.checkPause!=true && midlet.sound==true && midlet.screen!=15)
				midlet.track1.start();

				// Stopping on each paused frame keeps the track silent while the overlay is up.
				if(midlet.checkPause){
					midlet.track1.stop();
					System.out.println("softkey2 pressed");
				}
			}
			catch(Exception e){
			}
			
			if(!midlet.checkPause)	{
				
				// Marks a game in progress, which makes the menu offer Continue2play.
				midlet.game=1;
				midlet.gameend=0;
				DirectUtils.getDirectGraphics(g);
				g.setColor(255,255,255);
				g.fillRect(0,0,Guitar666_N60.w,Guitar666_N60.h);
				g.drawImage(midlet.bg, 0, 0, Graphics.LEFT | Graphics.TOP);

				// end is 0 while the game runs, and pressing 0 or losing every fan sets it to 1.
				if(midlet.end == 0){
					
					// A larger audience means shorter notes. At one frame per 50 ms tick, an
					// audience of 1 to 50 gives 25 frames (1.25 s), 51 to 100 gives 20, 101 to 150
					// gives 15 and above 150 gives 12 (0.6 s). For example, an audience of 120
					// gives sp 15. At 0 or below, sp keeps its last value.
					if(midlet.aud>0&&midlet.aud<=50)
						midlet.sp=25;
					else if(midlet.aud>50&&midlet.aud<=100)
						midlet.sp=20;
					else if(midlet.aud>100&&midlet.aud<=150)
						midlet.sp=15;
					else if(midlet.aud>150)
						midlet.sp=12;

					// inc starts at -1, so the first frame is 0. That frame deals a note at once
					// and makes sec 1 before the banner check, which keeps the milestone banner
					// from showing at the start.
					midlet.inc++;

					// Twenty frames at 50 ms make sec count seconds.
					if( (midlet.inc%20) == 0 )
						midlet.sec++;


					if(midlet.flash==0){
							
						g.setColor(255,255,255);

						g.drawLine(0,0,Guitar666_N60.w,0);
						g.drawLine(0,5,Guitar666_N60.w,5);
						g.drawLine(0,10,Guitar666_N60.w,10);
						g.drawLine(0,15,Guitar666_N60.w,15);
						g.drawLine(0,20,Guitar666_N60.w,20);
						g.drawLine(0,25,Guitar666_N60.w,25);

						g.drawLine(35,0,35,25);
						g.drawLine(70,0,70,25);
						g.drawLine(105,0,105,25);
						g.drawLine(140,0,140,25);

					}
					
					// Each time inc reaches a multiple of sp, the next column gets a note. j wraps
					// from 4 back to 0, the digit is random from 1 to 9, and ypl 1 to 4 puts the
					// baseline at y 10, 15, 20 or 25. Because new notes need flash at 0, no note
					// is dealt during a banner.
					if( (((midlet.inc)%midlet.sp) == 0 )  && (midlet.flash == 0)){
							
						midlet.proc=0;
						
							
							if(midlet.j == 4){
								midlet.j=-1;
							}
							midlet.j++;
							midlet.scflag=0;
							midlet.hit[midlet.j]=0;
							displ[midlet.j]=  (Math.abs(midlet.ran.nextInt()%9))+1;
				
							midlet.disp=displ[midlet.j]; 
							midlet.ypl=Math.abs(midlet.ran.nextInt()%4)+1;
							if(midlet.ypl==1)
								midlet.yplace[midlet.j]=10;
							else if(midlet.ypl==2)
								midlet.yplace[midlet.j]=15;
							else if(midlet.ypl==3)
								midlet.yplace[midlet.j]=20;
							else if(midlet.ypl==4)
								midlet.yplace[midlet.j]=25;		
					}
						
					if(midlet.flash == 0){
					
						// proc becomes 1 on the frame a note is dealt and reaches sp on the last
						// frame before the next note. That is when an unanswered note is
						// penalised.
						midlet.proc++;

						// The penalty is ypl+1, so from 2 to 5 fans, taken once per note. An
						// audience of exactly 1 or 2 drops to 0. Otherwise, if the penalty is
						// larger than the audience, nothing is taken; for example, an audience of
						// 3 with ypl 3 loses nothing. With ypl 3 and an audience of 10, the
						// audience drops to 7.
						if( ((midlet.hit[midlet.j]) == 0) && ( (midlet.proc) >= midlet.sp  ) && ( (midlet.aud) == 1)){				
							midlet.aud-=1;
							midlet.hit[midlet.j]=1;
						}
				
						else if( (midlet.hit[midlet.j] == 0 ) && ( (midlet.proc) >= midlet.sp ) && ( (midlet.aud) == 2) ){				
							midlet.aud-=2;
							midlet.hit[midlet.j]=1;
						}
						
						

						else if( ( midlet.hit[midlet.j] == 0 ) && ( (midlet.proc) >= midlet.sp ) && ( midlet.ypl==1) && ( (midlet.aud) >= 2) ){
							midlet.aud-=2;
							midlet.hit[midlet.j]=1;
						}
						

						else if( ( midlet.hit[midlet.j] == 0 ) && ( (midlet.proc) >= midlet.sp ) && ( midlet.ypl==2) && ( (midlet.aud) >= 3) ){
							midlet.aud-=3;
							midlet.hit[midlet.j]=1;
						}
							

						else if( ( midlet.hit[midlet.j] == 0 ) && ( (midlet.proc) >= midlet.sp ) && ( midlet.ypl==3) && ( (midlet.aud) >= 4) ){
							midlet.aud-=4;
							midlet.hit[midlet.j]=1;
						}
							

						else if( ( midlet.hit[midlet.j] == 0 ) && ( (midlet.proc) >= midlet.sp ) && ( midlet.ypl==4) && ( (midlet.aud) >= 5) ){
							midlet.aud-=5;
							midlet.hit[midlet.j]=1;
						}
					
				
						g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_MEDIUM));
						g.setColor(0,0,0);
								
						// Each column has a black 10×10 box ending at its baseline, with the digit
						// centred on it. The boxes are at x 12, 47, 82, 117 and 152, whose centres
						// 17, 52, 87, 122 and 157 are 35 px apart.
						g.fillRect(12,midlet.yplace[0]-(10),10, 10);

						if( ( midlet.hit[0] ) == 0 ) {
							g.setColor(255,0,0);
							// The digit is centred on x with its baseline at yplace. A note already
							// hit or missed is drawn in dark red.
							g.drawString(""+displ[0]+"",17,midlet.yplace[0],Graphics.HCENTER | Graphics.BASELINE);
						}
						else {
							g.setColor(100,0,0);
							g.drawString(""+displ[0]+"",17,midlet.yplace[0],Graphics.HCENTER | Graphics.BASELINE);
						}

						g.setColor(0,0,0);
						g.fillRect(47,midlet.yplace[1]-(10),10, 10);
						if(midlet.hit[1]==0) {
							g.setColor(255,0,0);
							g.drawString(""+displ[1]+"",52,midlet.yplace[1],Graphics.HCENTER | Graphics.BASELINE);
						}
						else {
							g.setColor(100,0,0);
							g.drawString(""+displ[1]+"",52,midlet.yplace[1],Graphics.HCENTER | Graphics.BASELINE);
						}
						g.setColor(0,0,0);
						g.fillRect(82,midlet.yplace[2]-(10),10, 10);
						if(midlet.hit[2]==0) {
							g.setColor(255,0,0);
							g.drawString(""+displ[2]+"",87,midlet.yplace[2],Graphics.HCENTER | Graphics.BASELINE);
						}
						else {
							g.setColor(100,0,0);
							g.drawString(""+displ[2]+"",87,midlet.yplace[2],Graphics.HCENTER | Graphics.BASELINE);
						}
						g.setColor(0,0,0);
						g.fillRect(117,midlet.yplace[3]-(10),10, 10);
						if(midlet.hit[3]==0) {
							g.setColor(255,0,0);
							g.drawString(""+displ[3]+"",122,midlet.yplace[3],Graphics.HCENTER | Graphics.BASELINE);
						}
						else {
							g.setColor(100,0,0);
							g.drawString(""+displ[3]+"",122,midlet.yplace[3],Graphics.HCENTER | Graphics.BASELINE);
						}
						g.setColor(0,0,0);
						g.fillRect(152,midlet.yplace[4]-(10),10, 10);
						if(midlet.hit[4]==0) {
							g.setColor(255,0,0);
							g.drawString(""+displ[4]+"",157,midlet.yplace[4],Graphics.HCENTER | Graphics.BASELINE);
						}
						else {
							g.setColor(100,0,0);
							g.drawString(""+displ[4]+"",157,midlet.yplace[4],Graphics.HCENTER | Graphics.BASELINE);
						}
				

						g.setColor(255,0,0);
						// Drawn every frame except during a banner.
						g.drawString("AUDIENCE : "+midlet.aud,Guitar666_N60.w/2,Guitar666_N60.h-3,Graphics.HCENTER | Graphics.BASELINE);

					}

					// Each milestone window from 100 to 500 is five wide and fires once, guarded
					// by its t flag; it resets sec to 0, which starts the banner. One reward adds
					// at most 5, so an audience rising by one reward per frame cannot skip a
					// window. For example, 99 + 5 gives 104, which is still inside [100,105).
					if( (midlet.aud>=100) && (midlet.aud<105) && (midlet.t2==0) ){
						midlet.sec=0;
						midlet.t2=1;
					}
					else if( (midlet.aud>=150) && (midlet.aud<155) && (midlet.t3==0)){
						midlet.sec=0;
						midlet.t3=1;
					}
					else if( (midlet.aud>=200) && (midlet.aud<205) && (midlet.t4==0)){
						midlet.sec=0;
						midlet.t4=1;
					}
					else if( (midlet.aud>=250) && (midlet.aud<255) && (midlet.t5==0)){
						midlet.sec=0;
						midlet.t5=1;
					}
					else if( (midlet.aud>=300) && (midlet.aud<305) && (midlet.t6==0)){
						midlet.sec=0;
						midlet.t6=1;
					}
					else if( (midlet.aud>=350) && (midlet.aud<355) && (midlet.t7==0)){
						midlet.sec=0;
						midlet.t7=1;
					}
					else if( (midlet.aud>=400) && (midlet.aud<405) && (midlet.t8==0)){
						midlet.sec=0;
						midlet.t8=1;
					}
					else if( (midlet.aud>=450) && (midlet.aud<455) && (midlet.t9==0)){
						midlet.sec=0;
						midlet.t9=1;
					}
					else if( (midlet.aud>=500) && (midlet.aud<505) && (midlet.t10==0)){
						midlet.sec=0;
						midlet.t10=1;
					}
					else if( (midlet.aud>510)){
						midlet.t11=1;
					}

					// The banner stops notes, penalties and key scoring, because those parts of
					// paint and keyPressed need flash to be 0.
					if( (midlet.sec == 0) && (midlet.flash == 0) ){
						midlet.flash=1;
					}

					// Lasts until sec reaches 10, about ten seconds, and names the highest
					// milestone reached. For example, after 150 both t2 and t3 are 1, so only the
					// "150" line matches.
					if( (midlet.flash == 1) && (midlet.sec <= 10) ){
					
						g.setColor(0,0,0);
						g.fillRect(0,0,Guitar666_N60.w,52);

						g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_LARGE));
						g.setColor(255,0,0);
						g.drawString("Congratulations!!!!!",Guitar666_N60.w/2, 25 ,Graphics.HCENTER | Graphics.BASELINE);
						g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL));
						g.setColor(255,0,0);
						
						if( (midlet.t2==1) && (midlet.t3==0) )
							g.drawString("100 fans cheering you on!",Guitar666_N60.w/2, 40 ,Graphics.HCENTER | Graphics.BASELINE);
						else if( (midlet.t3==1) && (midlet.t4==0) )
							g.drawString("150 fans cheering you on!",Guitar666_N60.w/2, 40 ,Graphics.HCENTER | Graphics.BASELINE);
						else if( (midlet.t4==1) && (midlet.t5==0) )
							g.drawString("200 fans cheering you on!",Guitar666_N60.w/2, 40 ,Graphics.HCENTER | Graphics.BASELINE); 
						else if( (midlet.t5==1) && (midlet.t6==0) )
							g.drawString("250 fans cheering you on!",Guitar666_N60.w/2, 40 ,Graphics.HCENTER | Graphics.BASELINE); 
						else if( (midlet.t6==1) && (midlet.t7==0) )
							g.drawString("300 fans cheering you on!",Guitar666_N60.w/2, 40 ,Graphics.HCENTER | Graphics.BASELINE); 
						else if( (midlet.t7==1) && (midlet.t8==0) )
							g.drawString("350 fans cheering you on!",Guitar666_N60.w/2, 40 ,Graphics.HCENTER | Graphics.BASELINE); 
						else if( (midlet.t8==1) && (midlet.t9==0) )
							g.drawString("400 fans cheering you on!",Guitar666_N60.w/2, 40 ,Graphics.HCENTER | Graphics.BASELINE); 
						else if( (midlet.t9==1) && (midlet.t10==0) )
							g.drawString("450 fans cheering you on!",Guitar666_N60.w/2, 40 ,Graphics.HCENTER | Graphics.BASELINE); 
						else if( (midlet.t10==1) && (midlet.t11==0) ) 
							g.drawString("500 fans cheering you on!",Guitar666_N60.w/2, 40 ,Graphics.HCENTER | Graphics.BASELINE); 
							
						
						// Play goes on with the next note, dealt when inc next reaches a multiple
						// of sp.
						if(midlet.sec==10){
							midlet.flash=0;
						}
					}


							
					// A new dancer animation is picked only when the last one has finished. rand
					// picks one of five animations, and cnt picks 1 to 4 repeats.
					if(midlet.flag == 0){
						midlet.rand=Math.abs(midlet.ran.nextInt()%5)+1;
						midlet.flag=1;
						midlet.cnt=Math.abs(midlet.cran.nextInt()%4)+1;
						
					}
					// Runs every frame but changes cnt at most once per pick. Animations 4 and 5
					// play one or two cycles, since 3 and 4 become 2. Animations 1 to 3 play two
					// to four cycles, since 1 becomes 2.
					if( ((midlet.rand == 4) || (midlet.rand == 5)) ){
						if( (midlet.cnt==2) || (midlet.cnt==3) || (midlet.cnt==4) ){
							midlet.cnt=2;
						}
					}
					else{
						if(midlet.cnt==1){
							midlet.cnt=2;
						}
						
					}

					// A cycle is 10 frames: incr 0 to 4 shows the first image and 5 to 9 the
					// second. After cnt cycles, i returns to 0 and flag to 0, so the next frame
					// picks a new animation.
					if(midlet.rand==1){
						if(midlet.i<midlet.cnt){					

							if(midlet.incr<5){
								// The dancer is centred 40 px below the middle of the screen.
								g.drawImage(midlet.a1,Guitar666_N60.w/2,Guitar666_N60.h/2+40,Graphics.HCENTER | Graphics.VCENTER );
								midlet.incr++;
							}
							else if(midlet.incr<10){
								g.drawImage(midlet.a2,Guitar666_N60.w/2,Guitar666_N60.h/2+40,Graphics.HCENTER | Graphics.VCENTER );
								midlet.incr++;
									if(midlet.incr==10){
										midlet.incr=0;
										midlet.i++;
									}
							}
							if(midlet.i==midlet.cnt){		
								midlet.i=0;
								midlet.flag=0;
							}
						}
					}
					else if(midlet.rand==2){
						if(midlet.i<midlet.cnt){					
							if(midlet.incr<5){
								g.drawImage(midlet.a3,Guitar666_N60.w/2,Guitar666_N60.h/2+40,Graphics.HCENTER | Graphics.VCENTER );
								midlet.incr++;
							}
							else if(midlet.incr<10){
								g.drawImage(midlet.a4,Guitar666_N60.w/2,Guitar666_N60.h/2+40,Graphics.HCENTER | Graphics.VCENTER );
								midlet.incr++;

								if(midlet.incr==10){
									midlet.incr=0;					
									midlet.i++;
								}
							}
							if(midlet.i==midlet.cnt){		
								midlet.i=0;
								midlet.flag=0;
							}
						}
					}
					else if(midlet.rand==3){
						if(midlet.i<midlet.cnt){					
							if(midlet.incr<5){
								g.drawImage(midlet.a5,Guitar666_N60.w/2,Guitar666_N60.h/2+40,Graphics.HCENTER | Graphics.VCENTER );
								midlet.incr++;
							}
							else if(midlet.incr<10){
								g.drawImage(midlet.a6,Guitar666_N60.w/2,Guitar666_N60.h/2+40,Graphics.HCENTER | Graphics.VCENTER );
								midlet.incr++;

								if(midlet.incr==10){
									midlet.incr=0;					
									midlet.i++;
								}
							}
							if(midlet.i==midlet.cnt){		
								midlet.i=0;
								midlet.flag=0;
							}
						}
					}
					else if(midlet.rand==4){
						if(midlet.i<midlet.cnt){					
							if(midlet.incr<5){
								g.drawImage(midlet.a7,Guitar666_N60.w/2,Guitar666_N60.h/2+40,Graphics.HCENTER | Graphics.VCENTER );
								midlet.incr++;
							}
							else if(midlet.incr<10){
								g.drawImage(midlet.a8,Guitar666_N60.w/2,Guitar666_N60.h/2+40,Graphics.HCENTER | Graphics.VCENTER );
								midlet.incr++;

								if(midlet.incr==10){
									midlet.incr=0;					
									midlet.i++;
								}
							}
							if(midlet.i==midlet.cnt){		
								midlet.i=0;
								midlet.flag=0;
							}
						}
					}
					else if(midlet.rand==5){
						if(midlet.i<midlet.cnt){					
							// The fifth animation splits its 10 frames three ways: incr 0 to 2, 3
							// to 5 and 6 to 9.
							if(midlet.incr<3){
								g.drawImage(midlet.a9,Guitar666_N60.w/2,Guitar666_N60.h/2+40,Graphics.HCENTER | Graphics.VCENTER );
								midlet.incr++;
							}
							else if(midlet.incr<6){
								g.drawImage(midlet.a10,Guitar666_N60.w/2,Guitar666_N60.h/2+40,Graphics.HCENTER | Graphics.VCENTER );
								midlet.incr++;
							}
							else if(midlet.incr<10){
								g.drawImage(midlet.a11,Guitar666_N60.w/2,Guitar666_N60.h/2+40,Graphics.HCENTER | Graphics.VCENTER );
								midlet.incr++;

								if(midlet.incr==10){
									midlet.incr=0;					
									midlet.i++;
								}
							}
							if(midlet.i==midlet.cnt){		
								midlet.i=0;
								midlet.flag=0;
							}
						}
					}
				}
					
				// tag makes running out of fans start the game-over countdown only once. Pressing
				// 0 starts the countdown without setting tag.
				if( (midlet.aud <= 0) && (midlet.tag==0) ){
					midlet.end=1;
					midlet.sec=0;
					midlet.tag=1;
				}
					
				// sec is reused here as a frame counter. GAME OVER and the final audience stay up
				// for 60 frames, about 3 s at the 50 ms tick, and keys are ignored meanwhile
				// because end is 1.
				if( ( midlet.end == 1 ) && ( midlet.sec < 60 ) ){
					g.setColor(0,0,0);
					
					g.fillRect(0,(Guitar666_N60.h/2)-(20),Guitar666_N60.w, 30);
					g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_LARGE));
					g.setColor(0,0,0);
					// A black copy one pixel down and to the left gives the red title a shadow.
					g.drawString("GAME OVER",Guitar666_N60.w/2-1, (Guitar666_N60.h/2)-(49) ,Graphics.HCENTER | Graphics.BASELINE);
					g.setColor(255,0,0);
					g.drawString("GAME OVER",Guitar666_N60.w/2, (Guitar666_N60.h/2)-(50) ,Graphics.HCENTER | Graphics.BASELINE);
					
					g.setColor(255,0,0);
					g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL));
					if(midlet.aud==1){
						g.drawString("YOUR CONCERT ATTRACTED ",(Guitar666_N60.w/2),(Guitar666_N60.h/2)-(5),Graphics.HCENTER | Graphics.BASELINE);
						g.drawString(midlet.aud+" FANS!!!",(Guitar666_N60.w/2),(Guitar666_N60.h/2)+(5),Graphics.HCENTER | Graphics.BASELINE);
					}
					else{
						g.drawString("YOUR CONCERT ATTRACTED ",(Guitar666_N60.w/2),(Guitar666_N60.h/2)-(5),Graphics.HCENTER | Graphics.BASELINE);
						g.drawString(midlet.aud+" FANS!!!",(Guitar666_N60.w/2),(Guitar666_N60.h/2)+(5),Graphics.HCENTER | Graphics.BASELINE);
					}
					midlet.sec++;
				}
					
				// After the countdown, End moves to the submit prompt; from then on the timer
				// repaints Intro, not this canvas.
				if(  ( midlet.sec >= 60 ) && ( midlet.end == 1 )  ) {
					midlet.End();
					try{
						midlet.track1.stop();
					}
					catch(Exception e){}
				}
				// Counts game frames up to 2; Entername, PlayAgain and the left soft key set it
				// back to 0.
				gamePaint++;
			
				if(gamePaint>=2)
					gamePaint=2;

			}
			else{
				// While paused, only a band with PAUSED is drawn, and the game state is not
				// advanced.
				g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				g.setColor(255,255,255);
				g.fillRect(0,(Guitar666_N60.h/2)-(10),Guitar666_N60.w, 20);
				g.setColor(0,0,0);
				g.drawString("PAUSED",Guitar666_N60.w/2,(Guitar666_N60.h/2)-(5) , Graphics.HCENTER | Graphics.TOP );
			}
		}

	
		//Method to scroll the Game Canvas
		public void scroll(){
			// paint does the game step, so game speed follows the 50 ms timer period rather than
			// real time.
			repaint();
		}


		//Method to score the pressed key against the current note
		public void keyPressed(int keycode){

			// Keys count only while the game runs and no banner shows. The right digit scores by
			// how soon it comes: proc below 6 gives +5, 6 to 10 gives +4, 11 to 15 gives +3, 16 to
			// 20 gives +2 and 21 to 25 gives +1. scflag limits this to one reward per note. At sp
			// 12, proc never passes 12, so only +5, +4 and +3 are reachable.
			if( ((midlet.end) == 0)  && ( (midlet.flash) == 0)  ){
			
				// On phones that map the keys 2, 4, 8, 6 and 5 to UP, LEFT, DOWN, RIGHT and FIRE,
				// those digits are scored in the matching cases and never reach the KEY_NUM checks
				// in default. Each case tests the same digit, so both paths score alike.
				switch(getGameAction(keycode)){

					case UP:
					{
						if(!midlet.checkPause){
							
							if( ((midlet.disp)==2) &&  ((midlet.proc)>= 0)  && ((midlet.proc)<6)&& ((midlet.scflag)==0)){
								midlet.aud+=5;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)==2) &&  ((midlet.proc)>=6) && ((midlet.proc)<11) && ((midlet.scflag)==0) ){
								midlet.aud+=4;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)==2) &&  ((midlet.proc)>=11) &&( (midlet.proc)<16) && ((midlet.scflag)==0) ){
								midlet.aud+=3;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)==2)&&  ((midlet.proc)>=16) && ( (midlet.proc)<21) && ((midlet.scflag)==0)	){
								midlet.aud+=2;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)==2) &&  ((midlet.proc)>=21) && ( (midlet.proc)<26) && ((midlet.scflag)==0)	){
								midlet.aud+=1;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)!= 2) && ( (midlet.ypl)==1) && ( (midlet.aud) >= 2) ){
								midlet.aud-=2;
							}
							else if( ((midlet.disp)!= 2) && ( (midlet.ypl)==2) && ( (midlet.aud) >= 3) ){
								midlet.aud-=3;
							}
							else if( ((midlet.disp)!= 2) && ( (midlet.ypl)==3) && ( (midlet.aud) >= 4) ){
								midlet.aud-=4;
							}
							else if( ((midlet.disp)!= 2) && ( (midlet.ypl)==4) && ( (midlet.aud) >= 5) ){
								midlet.aud-=5;	
							}
						}
					}
					break;


					case LEFT:
					{
						if(!midlet.checkPause){

							if( ((midlet.disp)==4) && ( (midlet.proc)>= 0) && ( (midlet.proc)<6) &&  ((midlet.scflag)==0)	){
								midlet.aud+=5;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)==4) && ( (midlet.proc)>=6) && ( (midlet.proc)<11) &&  ((midlet.scflag)==0)	){
								midlet.aud+=4;
								midlet.scflag=1;	
							}
							else if( ((midlet.disp)==4) && ( (midlet.proc)>=11) && ( (midlet.proc)<16) &&  ((midlet.scflag)==0)	){
								midlet.aud+=3;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)==4) && ( (midlet.proc)>=16) && ( (midlet.proc)<21) &&  ((midlet.scflag)==0)	){
								midlet.aud+=2;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)==4) &&  ((midlet.proc)>=21) && ( (midlet.proc)<26) && ((midlet.scflag)==0)	){
								midlet.aud+=1;
								midlet.scflag=1;
							}
					
							else if( ((midlet.disp)!= 4) && ( (midlet.ypl)==1) &&( (midlet.aud) >= 2) ){
								midlet.aud-=2;
							}
							else if( ((midlet.disp)!= 4) && ( (midlet.ypl)==2) && ( (midlet.aud) >= 3) ){
								midlet.aud-=3;
							}
							else if( ((midlet.disp)!= 4) && ( (midlet.ypl)==3) && ( (midlet.aud) >= 4) ){
								midlet.aud-=4;
							}
							else if( ((midlet.disp)!= 4) && ( (midlet.ypl)==4) && ( (midlet.aud) >= 5) ){
								midlet.aud-=5;
							}
						}
					}
					break;


					case RIGHT:
					{
						if(!midlet.checkPause){
				
							if( ((midlet.disp)==6) && ( (midlet.proc)>= 0) && ( (midlet.proc)< 6 ) &&  ((midlet.scflag)==0)	){
								midlet.aud+=5;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)==6) && ( (midlet.proc)>= 6) && ( (midlet.proc)< 11 ) &&  ((midlet.scflag)==0)	){
								midlet.aud+=4;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)==6) && ( (midlet.proc)>= 11) && ( (midlet.proc) < 16) &&  ((midlet.scflag)==0)	){
								midlet.aud+=3;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)==6) && ( (midlet.proc)>= 16) && ( (midlet.proc)< 21) &&  ((midlet.scflag)==0)	){
								midlet.aud+=2;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)==6) && ( (midlet.proc)>= 21) && ( (midlet.proc)< 26) &&  ((midlet.scflag)==0)	){
								midlet.aud+=1;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)!=6) && ( (midlet.ypl)==1) && ( (midlet.aud) >= 2) ){
								midlet.aud-=2;
							}
							else if( ((midlet.disp)!= 6) && ( (midlet.ypl)==2)  && ( (midlet.aud) >= 3) ){
								midlet.aud-=3;
							}
							else if( ((midlet.disp)!= 6) && ( (midlet.ypl)==3) && ( (midlet.aud) >= 4) ){
								midlet.aud-=4;
							}
							else if( ((midlet.disp)!= 6) && ( (midlet.ypl)==4) && ( (midlet.aud) >= 5) ){
								midlet.aud-=5;
							}
						}
					}
					break;


					case DOWN:
					{
						if(!midlet.checkPause){

							if( ((midlet.disp)==8) && ( (midlet.proc)>= 0) && ( (midlet.proc)< 6) &&  ( (midlet.scflag)==0 )	){
								midlet.aud+=5;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)== 8) && ( (midlet.proc) >= 6) && ( (midlet.proc)< 11 ) &&  ( (midlet.scflag)==0 )	){
								midlet.aud+=4;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)==8) && ( (midlet.proc)>= 11) && ( (midlet.proc) < 16) &&  ((midlet.scflag)==0)	){
								midlet.aud+=3;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)==8) && ( (midlet.proc)>= 16) && ( (midlet.proc)< 21) &&  ((midlet.scflag)==0)	){
								midlet.aud+=2;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)==8) && ( (midlet.proc)>= 21) && ( (midlet.proc)< 26) &&  ((midlet.scflag)==0)	){
								midlet.aud+=1;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)!=8) && ( (midlet.ypl)==1) && ( (midlet.aud) >= 2) ){
								midlet.aud-=2;
							}
							else if( ((midlet.disp)!= 8) && ( (midlet.ypl)==2) && ( (midlet.aud) >= 3) ){
								midlet.aud-=3;
							}
							else if( ((midlet.disp)!= 8) && ( (midlet.ypl)==3) && ( (midlet.aud) >= 4) ){
								midlet.aud-=4;
							}
							else if( ((midlet.disp)!= 8) && ( (midlet.ypl)==4) && ( (midlet.aud) >= 5) ){
								midlet.aud-=5;
							}
						}
					}
					break;


					case FIRE:
					{
						if(!midlet.checkPause){

							if( ((midlet.disp)==5) && ( (midlet.proc)>=0) &&  ((midlet.proc)<6) &&  ((midlet.scflag)==0) ){
								midlet.aud+=5;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)==5) && ( (midlet.proc)>=6) && ( (midlet.proc)<11) &&  ((midlet.scflag)==0)
									){
								midlet.aud+=4;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)==5) && ( (midlet.proc)>=11) &&  ((midlet.proc)<16) && ((midlet.scflag)==0) ){
								midlet.aud+=3;
								midlet.scflag=1;	
							}
							else if( ((midlet.disp)==5) && ( (midlet.proc)>=16) && ( (midlet.proc)<21) &&  ((midlet.scflag)==0)){
								midlet.aud+=2;
								midlet.scflag=1;
							}
							else if( ((midlet.disp)==5) && ( (midlet.proc)>= 21) &&  ((midlet.proc)<26) && ((midlet.scflag)==0)	){
								midlet.aud+=1;
								midlet.scflag=1;
						
							}
					
							else if( ((midlet.disp)!=5) && ( (midlet.ypl)==1) &&( (midlet.aud) >= 2) ){
								
								midlet.aud-=2;
							}
							else if( ((midlet.disp)!=5) && ( (midlet.ypl)==2) &&( (midlet.aud) >= 3) ){
								midlet.aud-=3;
							}
							else if( ((midlet.disp)!=5) && ( (midlet.ypl)==3) &&( (midlet.aud) >= 4) ){
								midlet.aud-=4;
							}
							else if( ((midlet.disp)!=5) && ( (midlet.ypl)==4) &&( (midlet.aud) >= 5)  ){
								midlet.aud-=5;
							}
						}
					}
					break;


					default:
					{
							
						// The left soft key leaves to the pause menu (screen = 15) and the right one
						// toggles the in-game pause overlay.
						if(keycode==KEY_SOFTKEY1	&& !midlet.checkPause){
							try{
								midlet.track1.stop();
							}
							catch(Exception e){}

							gamePaint=0;
							midlet.screen=15;
							midlet.display.setCurrent(midlet.intro);
						} 
						if(keycode==KEY_SOFTKEY2){
							midlet.checkPause = !midlet.checkPause;
							// Repaints at once so the overlay appears or clears without waiting
							// for the next tick.
							repaint();
						}	
						// Pressing 0 starts the same game-over countdown that an audience of zero
						// does.
						if( keycode == KEY_NUM0 &&  !midlet.checkPause) {
							midlet.end=1;
							midlet.sec=0;
						}
						// Digits 1 to 9 use the same scoring windows and wrong-key penalties as
						// the game-action cases above.
						if(keycode == KEY_NUM1 && !midlet.checkPause ){
																
							if( ((midlet.disp)==1) && ( (midlet.proc)>= 0) && ( (midlet.proc)<6 ) && ((midlet.scflag)==0) ){
								midlet.aud+=5;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==1) && ( (midlet.proc)>=6) &&   ((midlet.proc)<11) && ((midlet.scflag)==0) ){
								midlet.aud+=4;
								midlet.scflag = 1;		
							}
							else if( ((midlet.disp)==1) && ( (midlet.proc)>=11) &&  ((midlet.proc)<16) && ((midlet.scflag)==0) ){
								midlet.aud+=3;
								midlet.scflag = 1;	
							}
							else if( ((midlet.disp)==1) && ( (midlet.proc)>=16) &&  ( (midlet.proc)<21) &&  ((midlet.scflag)==0) ){
								midlet.aud+=2;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==1) && ( (midlet.proc)>= 21) && ( (midlet.proc)< 26) &&  ((midlet.scflag)==0) ){
								midlet.aud+=1;
								midlet.scflag = 1;
							}
					
							else if( ((midlet.disp)!= 1) && ( (midlet.ypl)==1) && ( (midlet.aud) >= 2) ){
								midlet.aud-=2;
							}
							else if( ((midlet.disp)!= 1) && ( (midlet.ypl)==2) &&( (midlet.aud) >= 3) ){
								midlet.aud-=3;
							}
							else if( ((midlet.disp)!= 1) && ( (midlet.ypl)==3) &&( (midlet.aud) >= 4) ){
								midlet.aud-=4;
							}
							else if( ((midlet.disp)!= 1) && ( (midlet.ypl)==4) &&( (midlet.aud) >= 5) ){
								midlet.aud-=5;
							}
						}
						if(keycode==KEY_NUM2 	&& !midlet.checkPause){
												
							if( ((midlet.disp)==2) && ( (midlet.proc)>= 0) && ( (midlet.proc)<6 ) && ((midlet.scflag)==0)	){
								midlet.aud+=5;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==2) && ( (midlet.proc)>=6) &&   ((midlet.proc)<11) &&  ((midlet.scflag)==0)	){
								midlet.aud+=4;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==2) && ( (midlet.proc)>=11) &&  ((midlet.proc)<16) &&  ((midlet.scflag)==0)	){
								midlet.aud+=3;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==2) && ( (midlet.proc)>=16) &&  ((midlet.proc)<21) &&  ((midlet.scflag)==0 ) ){
								midlet.aud+=2;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==2) && ( (midlet.proc)>=21) &&  ((midlet.proc)< 26) &&  ((midlet.scflag)==0)	){
								midlet.aud+=1;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)!=2) && ( (midlet.ypl)==1) && ( (midlet.aud) >= 2) ){
								midlet.aud-=2;
							}
							else if( ((midlet.disp)!=2) && ( (midlet.ypl)==2) && ( (midlet.aud) >= 3) ){
								midlet.aud-=3;
							}
							else if( ((midlet.disp)!=2) && ( (midlet.ypl)==3) && ( (midlet.aud) >= 4) ){
								midlet.aud-=4;
							}
							else if( ((midlet.disp)!=2) && ( (midlet.ypl)==4) &&( (midlet.aud) >= 5) ){
								midlet.aud-=5;
							}
						}
						if(keycode==KEY_NUM3 && !midlet.checkPause){
							if( ((midlet.disp)==3) && ( (midlet.proc)>= 0) && ( (midlet.proc)< 6)&&  ((midlet.scflag)==0)	){
								midlet.aud+=5;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==3) && ( (midlet.proc)>=6) &&  ((midlet.proc)<11) && ((midlet.scflag)==0) ){
								midlet.aud+=4;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==3) && ( (midlet.proc)>=11) &&  ((midlet.proc)<16) && ((midlet.scflag)==0) ){
								midlet.aud+=3;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==3) && ( (midlet.proc)>=16) &&  ((midlet.proc) < 21) && ((midlet.scflag)==0)	){
								midlet.aud+=2;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp) ==3) && ( (midlet.proc)>=21) && ((midlet.proc) <26 ) && ((midlet.scflag)==0)	){
								midlet.aud+=1;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)!= 3) && ( (midlet.ypl)==1) &&( (midlet.aud) >= 2) ){
								midlet.aud-=2;
							}
							else if( ((midlet.disp)!= 3) && ( (midlet.ypl)==2) &&( (midlet.aud) >= 3) ){
								midlet.aud-=3;
							}
							else if( ((midlet.disp)!= 3) && ( (midlet.ypl)==3) &&( (midlet.aud) >= 4) ){
								midlet.aud-=4;
							}
							else if( ((midlet.disp)!= 3) && ( (midlet.ypl)==4) &&( (midlet.aud) >= 5) ){
								midlet.aud-=5;
							}
						}
						if(keycode==KEY_NUM4	&& !midlet.checkPause){
							if( ((midlet.disp)==4) && ( (midlet.proc)>= 0) &&  ((midlet.proc)<6) && ((midlet.scflag)==0)	){
								midlet.aud+=5;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==4) && ( (midlet.proc)>=6) && ( (midlet.proc)<11) && ((midlet.scflag)==0) ){
								midlet.aud+=4;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==4) &&  ((midlet.proc)>=11) && ( (midlet.proc)<16) &&  ((midlet.scflag)==0)	){
								midlet.aud+=3;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==4) && ( (midlet.proc)>=16) &&  ((midlet.proc)<21) &&  ((midlet.scflag)==0)	){
								midlet.aud+=2;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==4) && ( (midlet.proc)>=21) &&  ((midlet.proc)< 26) &&  ((midlet.scflag)==0) ){
								midlet.aud+=1;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)!= 4) && ( (midlet.ypl)==1) &&( (midlet.aud) >= 2) ){
								midlet.aud-=2;
							}
							else if( ((midlet.disp)!= 4) && ( (midlet.ypl)==2) &&( (midlet.aud) >= 3) ){
								midlet.aud-=3;
							}
							else if( ((midlet.disp)!= 4) && ( (midlet.ypl)==3) &&( (midlet.aud) >= 4) ){
								midlet.aud-=4;
							}
							else if( ((midlet.disp)!= 4) && ( (midlet.ypl)==4) &&( (midlet.aud) >= 5) ){
								midlet.aud-=5;
							}
						}
						if(keycode==KEY_NUM5	&& !midlet.checkPause){
							
							if( ((midlet.disp)==5) && ( (midlet.proc)>= 0) && ( (midlet.proc)<6) && ((midlet.scflag)==0)	){
								midlet.aud+=5;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==5) && ( (midlet.proc)>=6) &&  ((midlet.proc)<11) &&  ((midlet.scflag)==0) ){
								midlet.aud+=4;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==5) && ( (midlet.proc)>=11) && ( (midlet.proc)<16) && ((midlet.scflag)==0) ){
								midlet.aud+=3;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==5) &&  ((midlet.proc)>=16) && ( (midlet.proc)<21) &&  ((midlet.scflag)==0)	){
								midlet.aud+=2;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==5) && ( (midlet.proc)>= 21) && ( (midlet.proc)<26)&&  ( (midlet.scflag)==0)	){
								midlet.aud+=1;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)!= 5) && ( (midlet.ypl)==1) && ( (midlet.aud) >= 2) ){
								midlet.aud-=2;
							}
							else if( ((midlet.disp)!= 5) && ( (midlet.ypl)==2) &&( (midlet.aud) >= 3) ){
								midlet.aud-=3;
							}
							else if( ((midlet.disp)!= 5) && ( (midlet.ypl)==3) &&( (midlet.aud) >= 4) ){
								midlet.aud-=4;
							}
							else if( ((midlet.disp)!= 5) && ( (midlet.ypl)==4) &&( (midlet.aud) >= 5) ){
								midlet.aud-=5;
							}
						}

						if(keycode==KEY_NUM6 && !midlet.checkPause){
							if( ((midlet.disp)==6) && ( (midlet.proc)>=0) && ( (midlet.proc)< 6) &&  ((midlet.scflag)==0)	){
								
								midlet.aud+=5;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==6) &&  ((midlet.proc)>= 6) &&  ((midlet.proc) < 11) && ((midlet.scflag)==0)	){
								
								midlet.aud+=4;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==6) && ( (midlet.proc)>=11) && ( (midlet.proc) <16) &&  ((midlet.scflag)==0)		){
								
								midlet.aud+=3;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==6) && ( (midlet.proc)>=16) && ( (midlet.proc)< 21) && ( (midlet.scflag)==0)	){
								
								midlet.aud+=2;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==6) && ( (midlet.proc)>= 21) && ( (midlet.proc)< 26) && ((midlet.scflag)==0)	){
								
								midlet.aud+=1;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)!= 6) && ( (midlet.ypl)==1) && ( (midlet.aud) >= 2) ){
							
								midlet.aud-=2;
							}
							else if( ((midlet.disp)!= 6) && ( (midlet.ypl)==2) &&( (midlet.aud) >= 3) ){
								
								midlet.aud-=3;
							}
							else if( ((midlet.disp)!= 6) && ( (midlet.ypl)==3) &&( (midlet.aud) >= 4) ){
								
								midlet.aud-=4;
							}
							else if( ((midlet.disp)!= 6) && ( (midlet.ypl)==4) &&( (midlet.aud) >= 5) ){
								
								midlet.aud-=5;
							}
						}
							
						if(keycode==KEY_NUM7	&& !midlet.checkPause){
							if( ((midlet.disp)==7) && ( (midlet.proc)>=0) && ( (midlet.proc)< 6) && ((midlet.scflag)==0)	){
								
								midlet.aud+=5;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==7) && ( (midlet.proc)>=6) && ( (midlet.proc)< 11) &&  ((midlet.scflag)==0)	){
								
								midlet.aud+=4;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==7) && ( (midlet.proc)>=11) &&  ((midlet.proc) < 16) && ((midlet.scflag)==0)	){
								
								midlet.aud+=3;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==7) && ( (midlet.proc)>=16) &&  ((midlet.proc)< 21) && ((midlet.scflag)==0)	){
								
								midlet.aud+=2;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==7) && ( (midlet.proc)>=21) &&  ( (midlet.proc)< 26) &&  ((midlet.scflag)==0)	){
								midlet.aud+=1;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)!=7) && ((midlet.ypl)==1) && ( (midlet.aud) >= 2) ){
								midlet.aud-=2;
							}
							else if( ((midlet.disp)!=7) && ( (midlet.ypl)==2) && ( (midlet.aud) >= 3) ){
								midlet.aud-=3;
							}
							else if( ((midlet.disp)!=7) && ( (midlet.ypl)==3) && ( (midlet.aud) >= 4) ){
								midlet.aud-=4;
							}
							else if( ((midlet.disp)!=7) && ( (midlet.ypl)== 4) &&( (midlet.aud) >= 5) ){
								midlet.aud-=5;
							}
						}
							
						if(keycode==KEY_NUM8 && !midlet.checkPause){
							if( ((midlet.disp)==8) && ( (midlet.proc)>=0) && ( (midlet.proc)< 6) && ((midlet.scflag)==0)	){
								midlet.aud+=5;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==8) && ( (midlet.proc)>=6) && ((midlet.proc)< 11) && ((midlet.scflag)==0)	){
								midlet.aud+=4;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==8) && ( (midlet.proc)>=11) &&  ((midlet.proc)< 16) &&  ((midlet.scflag)==0)	){
								midlet.aud+=3;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==8) && ( (midlet.proc)>=16) && ( (midlet.proc)< 21) &&  ((midlet.scflag)==0)	){
								midlet.aud+=2;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==8) && ( (midlet.proc)>=21) && ( (midlet.proc)< 26 ) &&  ((midlet.scflag)==0)	){
								midlet.aud+=1;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)!=8) && ( (midlet.ypl)==1) && ( (midlet.aud) >= 2) ){
								midlet.aud-=2;
							}
							else if( ((midlet.disp)!=8) && ( (midlet.ypl)==2) &&( (midlet.aud) >= 3) ){
								midlet.aud-=3;
							}
							else if( ((midlet.disp)!=8) && ( (midlet.ypl)==3) &&( (midlet.aud) >= 4) ){
								midlet.aud-=4;
							}
							else if( ((midlet.disp)!=8) && ( (midlet.ypl)==4) && ( (midlet.aud) >= 5) ){
								midlet.aud-=5;
							}
						}
							
						if(keycode==KEY_NUM9	&& !midlet.checkPause){
							if( ((midlet.disp)==9) && ( (midlet.proc)>=0) && ( (midlet.proc)<6) && ((midlet.scflag)==0)	){
								midlet.aud+=5;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==9) && ( (midlet.proc)>=6) && ( (midlet.proc)<11) && ((midlet.scflag)==0)){
								midlet.aud+=4;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==9) && ( (midlet.proc)>=11) && ( (midlet.proc)<16) && ((midlet.scflag)==0)	){
								midlet.aud+=3;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==9) && ( (midlet.proc)>=16) && ( (midlet.proc)<21) && ((midlet.scflag)==0)){
								midlet.aud+=2;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)==9) &&  ((midlet.proc)>=21) && ( (midlet.proc)<26) && ((midlet.scflag)==0)){
								midlet.aud+=1;
								midlet.scflag = 1;
							}
							else if( ((midlet.disp)!=9) && ( (midlet.ypl)==1) && ( (midlet.aud) >= 2) ){
								midlet.aud-=2;
							}
							else if( ((midlet.disp)!=9) && ( (midlet.ypl)==2) &&( (midlet.aud) >= 3) ){
								midlet.aud-=3;
							}
							else if( ((midlet.disp)!=9) && ( (midlet.ypl)==3) && ( (midlet.aud) >= 4) ){
								midlet.aud-=4;
							}
							else if( ((midlet.disp)!=9) && ( (midlet.ypl)==4) && ( (midlet.aud) >= 5) ){
								midlet.aud-=5;
							}
						}
	
					} 
				}
				// Any key pressed while the game runs, right or wrong, marks the current note as
				// handled. The timeout penalty in paint is then skipped for that note, so a wrong
				// key costs only the penalty taken at the press.
				midlet.hit[midlet.j] = 	1;
			}
		}
				
		//Key release handler; no action is taken
		public void keyReleased(int keycode){
		
			switch (getGameAction(keycode)){

				case LEFT:
				{

					if(!midlet.checkPause){
					
					}
				}
				break;

				case RIGHT:
				{

					if(!midlet.checkPause){
					}
				}
				break;
			}
		}
	}
			
			
	//Implementing Intro Canvas to draw images on the Intro screen and implement different commands of the MIDlet
	public static class Intro extends FullCanvas{
		private final Guitar666_N60 midlet;
		
		public Intro(Guitar666_N60 midlet)
		{
			this.midlet=midlet;
			try{
			
				midlet.introimg 	= Image.createImage("/intro.gif");
				midlet.loading  = Image.createImage("/loading.gif");
			}
			catch(Exception e)
			{
				System.out.println("exception caught");
			}
			Guitar666_N60.w=getWidth();
			Guitar666_N60.h=getHeight();
		}
		
		public void paint(Graphics g){	
		
			// DirectGraphics is used for the filled arrow triangles, drawn in opaque red given as
			// ARGB.
			DirectGraphics gd=DirectUtils.getDirectGraphics(g);
			
			switch(Guitar666_N60.screen)
			{
			
				//Loading screen with progress bar
				case 0:			
    				// The bar grows 5 px per frame from x 39. After 21 frames, about a second, it
    				// is 105 px wide, the state moves to the title screen and the intro tune
    				// starts.
    				count++;
					g.drawImage(midlet.loading,0,0,Graphics.LEFT | Graphics.TOP);
					g.setColor(0,0,0);
					g.fillRect(39,192,count*5,8);

					if(count>20)
					{	
						Guitar666_N60.screen=1;
						count=0;
						try{
							midlet.intros.start();
	    				}
	    				catch(Exception e){}
					}
					break;
				
					
				//MIDlet intro screen
				case 1:
					count++;
					g.drawImage(midlet.introimg,0,0,Graphics.LEFT | Graphics.TOP); 
					// The prompt is hidden when count is 5 or 10, and count wraps to 0 after 11,
					// so it blinks twice in each eleven-frame cycle.
					if((count%5)!=0)
					{	
						g.setColor(255,255,255);
						g.drawString("Press Joystick",Guitar666_N60.w/2,Guitar666_N60.h-25, Graphics.HCENTER | Graphics.TOP);
					}
					if(count>10)
						count=0;
			    	break;
			       
			       
				//Menu
				case 2:
					g.drawImage(midlet.introimg,0,0,Graphics.LEFT | Graphics.TOP);
					g.setColor(255,255,255);
					g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL));
					
					// Only the selected entry is drawn between two arrows. The first entry reads
					// Continue2play while a game is in progress and Play Again after a game has
					// ended.
					if(Guitar666_N60.game==1 && Guitar666_N60.gameend==0)
						midlet.menu[0]="Continue2play";
					
					if(Guitar666_N60.gameend==1 && Guitar666_N60.game==0)
						midlet.menu[0]="Play Again";
					
					g.setColor(0,0,0);
					g.fillRect(0,Guitar666_N60.h-30,Guitar666_N60.w,30);

					for(int i=0;i<midlet.menu.length;i++)
					{	
						if(i==Guitar666_N60.dn)
						{
							g.setColor(255,0,0);
							gd.fillTriangle(10,Guitar666_N60.h-15,20,Guitar666_N60.h-10,20,Guitar666_N60.h-20,0xFFFF0000);
							gd.fillTriangle(Guitar666_N60.w-10,Guitar666_N60.h-15,(Guitar666_N60.w-20),Guitar666_N60.h-10,(Guitar666_N60.w-20),Guitar666_N60.h-20,0xFFFF0000);
							g.drawString(""+midlet.menu[Guitar666_N60.dn],Guitar666_N60.w/2,Guitar666_N60.h-20,Graphics.HCENTER | Graphics.TOP);
						}	
					}
					break;

				//Game2play
				case 3:
			    	g.setColor(0,0,0);
			    	g.fillRect(0,0,Guitar666_N60.w,Guitar666_N60.h);
			    	g.setColor(255,0,0);

			    	// The up arrow shows once the text has been scrolled, and the down arrow shows
			    	// until the last entry is at the top. The clip keeps the text within the band
			    	// from y 40 to 170.
			    	if(midlet.line!=0)
					{
						gd.fillTriangle((Guitar666_N60.w / 2 - 5),32, (Guitar666_N60.w / 2 + 5),32, (Guitar666_N60.w / 2),20,0xFFFF0000);
					}
			    	if(midlet.line!=midlet.game2play.length-1)
					{
						gd.fillTriangle((Guitar666_N60.w / 2 - 5), Guitar666_N60.h-32, (Guitar666_N60.w / 2+5), Guitar666_N60.h-32,(Guitar666_N60.w / 2), Guitar666_N60.h-20,0xFFFF0000);
					}	

			    	g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.setColor(255,255,255);
					g.drawString("Game2play",Guitar666_N60.w/2,5 , Graphics.HCENTER | Graphics.TOP );
			    	g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.drawString("© Example Games",Guitar666_N60.w/2,Guitar666_N60.h-15 , Graphics.HCENTER | Graphics.TOP );
					g.setClip(0,40,Guitar666_N60.w,130);
					g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_PLAIN,Font.SIZE_SMALL));

					for(int i=midlet.line;i<midlet.game2play.length;i++)
					{	
						g.drawString(""+midlet.game2play[i],2,40+(i-midlet.line)*13,Graphics.LEFT | Graphics.TOP);
					}	
					break;

				//How2play	
				case 4:
					g.setColor(0,0,0);
					g.fillRect(0,0,Guitar666_N60.w,Guitar666_N60.h);
					g.setColor(255,0,0);
					// Same arrows and clipping as the Game2play page, driven by hline.
					if(midlet.hline!=midlet.how2play.length-1)
					{
						gd.fillTriangle((Guitar666_N60.w / 2 - 5), Guitar666_N60.h-32, (Guitar666_N60.w / 2+5),Guitar666_N60.h-32, (Guitar666_N60.w / 2), Guitar666_N60.h-20,0xFFFF0000);
					}	

					if(midlet.hline!=0)
					{
						gd.fillTriangle((Guitar666_N60.w / 2 - 5),32, (Guitar666_N60.w / 2 + 5),32, (Guitar666_N60.w / 2),20,0xFFFF0000);
					}
					g.setColor(255,255,255);
					g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.drawString("© Example Games",Guitar666_N60.w/2,Guitar666_N60.h-15, Graphics.HCENTER | Graphics.TOP);
					g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.drawString("How2play",Guitar666_N60.w/2,5 , Graphics.HCENTER | Graphics.TOP );
			    	g.setClip(0,40,Guitar666_N60.w,130);
					g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_PLAIN,Font.SIZE_SMALL));
					for(int i=midlet.hline;i<midlet.how2play.length;i++)
					{
						g.drawString(""+midlet.how2play[i],2,40+(i-midlet.hline)*13,Graphics.LEFT | Graphics.TOP);
					}
					break;

				//Top Score	
				case 6:
					g.setColor(0,0,0);
					g.fillRect(0,0,Guitar666_N60.w,Guitar666_N60.h);
					g.setColor(255,255,255);
					g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL)); 
					g.drawString("Best Gigs",Guitar666_N60.w/2,5 , Graphics.HCENTER | Graphics.TOP );
					g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_PLAIN,Font.SIZE_SMALL));
				
					// Shows slots 0 to 4, names at x 20 and scores at x 110 on 15 px rows; slot 5
					// is the spare used while inserting a new score.
					for(int i=0;i<midlet.scr.length-1;i++)
					{
						g.drawString(""+midlet.str[i],20,40+i*15,Graphics.LEFT | Graphics.TOP);
						g.drawString(""+midlet.scr[i],110,40+i*15,Graphics.LEFT | Graphics.TOP);
					}
					g.setColor(255,255,255);
					g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.drawString("© Example Games",Guitar666_N60.w/2,Guitar666_N60.h-15, Graphics.HCENTER | Graphics.TOP);
					break;

				//Hall of Fame
				case 7:			
					g.setColor(0,0,0);
			    	g.fillRect(0,0,Guitar666_N60.w,Guitar666_N60.h);
					g.setColor(255,204,0);
					g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_MEDIUM));
					g.drawString("Hall of Fame", getWidth()/2, 28 , Graphics.HCENTER | Graphics.TOP);  
			
					g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_PLAIN,Font.SIZE_SMALL));
			    	g.drawString("List of top 10 players",3,50, Graphics.LEFT | Graphics.TOP);
					g.drawString("and their score.",3,65, Graphics.LEFT | Graphics.TOP);
					g.drawString("Downloading data may",3,80, Graphics.LEFT | Graphics.TOP);
					g.drawString("take some time.",3,95, Graphics.LEFT | Graphics.TOP);
					g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL));
			
					// The labels match the keys: the left soft key or FIRE opens the online list,
					// and the right soft key returns to the menu.
					g.drawString("Back",getWidth()-2,getHeight()-12, Graphics.TOP | Graphics.RIGHT );
					g.drawString("Continue",2,getHeight()-12, Graphics.LEFT | Graphics.TOP);							
					break;
				
				//About
				case 8:			
					g.setColor(0,0,0);
					g.fillRect(0,0,Guitar666_N60.w,Guitar666_N60.h);
					g.setColor(255,255,255);
					g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.drawString("About",Guitar666_N60.w/2,5 , Graphics.HCENTER | Graphics.TOP );
					g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_PLAIN,Font.SIZE_SMALL));

					for(int i=0;i<midlet.about.length;i++)
					{			
						g.drawString(""+midlet.about[i],2,40+i*15,Graphics.LEFT | Graphics.TOP);
					}	

					g.setColor(255,255,255);
					g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL));
					g.drawString("© Example Games",Guitar666_N60.w/2,Guitar666_N60.h-15, Graphics.HCENTER | Graphics.TOP);
					break;
				
				//Game Over
				case 10:			
					// Marks the game as ended in the same way as End; FIRE or the left soft key
					// moves on to the submit prompt on state 13.
					Guitar666_N60.gameend=1;
					Guitar666_N60.game=0;
					g.setColor(0,0,0);
					g.fillRect(0,0,Guitar666_N60.w,Guitar666_N60.h);
					g.setColor(255,255,255);
					g.drawString("GAME OVER",Guitar666_N60.w/2,5 , Graphics.HCENTER | Graphics.TOP);
					break;

				//Ask whether to submit the score online
				case 13:
					g.setColor(96,155,243);
					g.fillRect(0,0,getWidth(),getHeight());
					g.setColor(0,0,128);
					g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_PLAIN,Font.SIZE_SMALL));
					g.drawString("Wanna compete with ",Guitar666_N60.w/2,Guitar666_N60.h/2-30,Graphics.HCENTER | Graphics.TOP);
					g.drawString("other gamers?? Submit ",Guitar666_N60.w/2,Guitar666_N60.h/2-15,Graphics.HCENTER | Graphics.TOP);
					g.drawString("your score now...",Guitar666_N60.w/2,Guitar666_N60.h/2,Graphics.HCENTER | Graphics.TOP);
					// Yes sits over the left soft key, which FIRE also triggers, and No sits over
					// the right soft key.
					g.drawString("Yes",5, Guitar666_N60.h-12, Graphics.LEFT | Graphics.TOP );
					g.drawString("No", Guitar666_N60.w-15,Guitar666_N60.h-12,Graphics.LEFT | Graphics.TOP );
					break;
				
				//Pause
				case 15:			
				
					g.setColor(0,0,0);
					g.fillRect(0,0,Guitar666_N60.w,Guitar666_N60.h);
					g.drawImage(midlet.introimg,0,0,Graphics.LEFT | Graphics.TOP);
					g.setColor(0,0,0);
					g.fillRect(0,Guitar666_N60.h-30,Guitar666_N60.w,30);
					g.setColor(255,0,0);
					gd.fillTriangle(10,Guitar666_N60.h-15,20,Guitar666_N60.h-10,20,Guitar666_N60.h-20,0xFFFF0000);
					gd.fillTriangle(Guitar666_N60.w-10,Guitar666_N60.h-15,(Guitar666_N60.w-20),Guitar666_N60.h-10,(Guitar666_N60.w-20),Guitar666_N60.h-20,0xFFFF0000);

					// As on the main menu, only the entry selected by dn1 is drawn.
					for(int i=0;i<midlet.menu1.length;i++)
					{	
						if(i==Guitar666_N60.dn1)
						{
							g.setColor(255,0,0);
							g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL));
							g.drawString(""+midlet.menu1[i],Guitar666_N60.w/2,Guitar666_N60.h-20,Graphics.HCENTER | Graphics.TOP);
						}	
					}
					break;
			}
		}

		//Method to scroll the Intro Canvas
		public void scroll1(){
			// The timer calls this for every state except 11, 12 and 20, so the Intro canvas is
			// redrawn every 50 ms.
			repaint();
		}

		//Method to control the pressed keys
		public void keyPressed(int keycode){

			switch (getGameAction(keycode)){

				case UP:
				{
					// Scrolling stops at the first entry and at the last entry, so at least one
					// line of text always stays at the top.
					if(screen==3)
			    	{	  	
						if(midlet.line>0)
							midlet.line--;
					}
					else if(screen==4)
					{
						if(midlet.hline>0)
							midlet.hline--;
					}	
					break;
				}
				
				case LEFT:
				{
					// Selection wraps around, so LEFT from the first main-menu entry selects Exit
					// and RIGHT from Exit selects the first entry again.
					if(screen==2)
					{
						dn--;
		 				if(dn<0)
							dn=midlet.menu.length-1;
					}
					else if(screen==15)
					{
						dn1--;
						if(dn1<0)
							dn1=midlet.menu1.length-1;
					}
					break;
				}
				
				case RIGHT:
				{
					if(screen==2)
					{
		 				dn++;
						if(dn>midlet.menu.length-1)
		   					dn=0;
					}
					else if(screen==15)
				    {
		 				dn1++;				
						if(dn1>midlet.menu1.length-1)
		   					dn1=0;
		    		}
		    		break;
		    	}

				case DOWN:
				{
					if(screen==3)
		    		{
						if(midlet.line<midlet.game2play.length-1)
							midlet.line++;
					}
		    		else if(screen==4)
					{
						if(midlet.hline<midlet.how2play.length-1)
							midlet.hline++;
					}	
					break;
				}
				
				case FIRE:
				{
					// FIRE and the left soft key act alike. On state 7 they open the online
					// hall of fame, on 13 they mean Yes, and on 10 they move to 13; elsewhere
					// KeyFire decides.
					if( screen!=10 && screen!=7 && screen!=13 )
					{
						KeyFire();
					}
					else if(screen==7)
					{
	  					// Each visit gets a new ShowScore with cnt 1. shwScr is assigned before
	  					// screen becomes 12, the value that makes the timer call its scroll, so
	  					// the download runs on the next tick.
	  					midlet.shwScr = new ShowScore(midlet);
						screen=12;

	   					midlet.shwScr.cnt=1;
	   					midlet.display.setCurrent(midlet.shwScr);
					}
	   				else if(screen==13)
					{
	   					// Yes always asks for a name; after saving, Entername opens SubmitPoints
	   					// because yes is true.
	   					midlet.yes=true;
						midlet.enterName = new Entername(midlet);
			 			midlet.display.setCurrent(midlet.enterName);		
					}
					else  if(screen==10)
						screen=13;	
					break;
				}

				default: 
				{
					// The left soft key does the same as FIRE.
					if(keycode == KEY_SOFTKEY1)
					{	
						if( screen!=10 && screen!=7 && screen!=13 )
						{
							KeyFire();
						}
						else if(screen==7)
						{
		  					midlet.shwScr = new ShowScore(midlet);
							screen=12;

		   					midlet.shwScr.cnt=1;
		   					midlet.display.setCurrent(midlet.shwScr);
						}
		   				else if(screen==13)
						{
		   					midlet.yes=true;
							midlet.enterName = new Entername(midlet);
				 			midlet.display.setCurrent(midlet.enterName);		
						}
						else  if(screen==10)
							screen=13;	
					}
					else if(keycode == KEY_SOFTKEY2)
					{
						// On the hall-of-fame page the right soft key goes back to the menu.
						if(screen==7)
							screen=2;
						else if(screen==13)
						{
							midlet.yes=false;
							// For No, a name is asked for only if the audience beats one of the
							// five kept scores, and then it is saved only locally. For example,
							// with 50, 40, 30, 20 and 10 kept, an audience of 15 asks for a name,
							// while 10 returns to the menu without saving.
							midlet.scr[5]=midlet.aud;
							
							if(midlet.scr[5] > midlet.scr[0] || midlet.scr[5] >  midlet.scr[1] || midlet.scr[5] >  midlet.scr[2] || midlet.scr[5] > midlet.scr[3] || midlet.scr[5] >  midlet.scr[4])
							{
								midlet.enterName = new Entername(midlet);
		 						midlet.display.setCurrent(midlet.enterName);		
							}
							else
							{
								screen=2;
							}
						
						}
					}
					break;
				}
			}
		}
		
		public void KeyFire()
		{
			//Intro		
			if(screen==1)	
				screen=2;
			//Menu	
			else if(screen==2)
			{
				// Play starts or resumes on state 20. A game that has ended is reset with
				// PlayAgain first. On the first start the field initializers already hold the
				// starting values, and after a pause the current game simply continues.
				if(dn==0){
	 				screen=20;

	 				if(gameend==1)
					{
						PlayAgain();	
						gameend=0;
					}		
					midlet.display.setCurrent(midlet.gameCanvas);
				}

				else if(dn==3){
					// The label and the sound flag are switched together, so the label shows the
					// state that applies to the next game frame.
					midlet.menu[3]=midlet.menu[3]=="Sound(on)"?"Sound(off)":"Sound(on)";
					midlet.sound=!midlet.sound;	
					screen=2;
				}
	   			else if(dn==midlet.menu.length-1)
				{
		   			// Exit closes both players before telling the platform the MIDlet is finished.
		   			try{
						midlet.track1.close();
						midlet.intros.close();
					}
					catch(Exception e){}

					midlet.destroyApp(false);
	    			midlet.notifyDestroyed();
				}
				else
					screen=2+dn;
			}	

			else if(screen==15)
			{
				// Resuming returns to state 20. paint then restarts the track, because sound is on
				// and the state is no longer 15.
				if(dn1==0)
				{
	 				screen=20;
					midlet.display.setCurrent(midlet.gameCanvas);
		    	}
		    	else if(dn1==1)
				{ 
		  			// PlayAgain already sets state 20; game and gameend are set so the menu and
		  			// KeyFire see a game in progress.
		  			PlayAgain();
			  		gameend=0;
					game=1;
	 				midlet.display.setCurrent(midlet.gameCanvas);
	  			}
	  			else if(dn1==2)
	   				screen=2;
		    	else if(dn1==3)
				{
	  				try{
						midlet.track1.close();
						midlet.intros.close();
					}
					catch(Exception e){System.out.println("cannot stop");}
					
					midlet.destroyApp(false);
		    		midlet.notifyDestroyed();
		  		}
		    }
		    else if(screen==3||screen==4||screen==6||screen==8){
		    	// Leaving a text page resets both scroll positions, so the next visit starts at
		    	// the top.
		    	screen=2;
		    	midlet.line=0;
		    	midlet.hline=0;
		    }
		}
		
		/**
		 * Restores every game field to the values the field initializers give, and switches to the
		 * in-game state (screen = 20).
		 */
		public void PlayAgain(){
 			// Dancer animation counters and the frame counter go back to their starting values,
 			// with inc at -1 so the first frame deals a note at once.
 			midlet.incr=0;
 			midlet.rand=0;
 			midlet.flag=0;
 			midlet.cnt=0;
			midlet.i=0;
 			midlet.inc=-1;
 			midlet.disp=1;
			midlet.place=Guitar666_N60.w/2;
 			// The audience restarts at 25 and note length at 25 frames.
 			midlet.aud=25;
 			midlet.sp=25;
 			midlet.sec=0;
 			midlet.end=0;
 			midlet.scflag=0;
 			midlet.pl=0;
 			midlet.ypl=1;
 			midlet.j=-1;
 			midlet.proc=0;
 			midlet.tag=0;

			// Clears all five columns. A yplace of 0 leaves the empty boxes at the top edge until
			// each column gets a note, while displ keeps the old digits until they are replaced.
			for( int i=0;i<5;i++){
 				midlet.hit[i]=0;
 				midlet.yplace[i]=0;
			}
 			midlet.flash=0;
			midlet.flash1=0;
 			// Clearing every milestone flag lets each banner show again in the new game.
 			midlet.t1=0;
 			midlet.t2=0;
 			midlet.t3=0;
 			midlet.t4=0;
 			midlet.t5=0;
 			midlet.t6=0;
 			midlet.t7=0;
 			midlet.t8=0;
 			midlet.t9=0;
 			midlet.t10=0;
 			midlet.t11=0;
 			// Setting state 20 makes the next tick repaint the game canvas.
 			midlet.screen=20;
 			gamePaint=0;
			// A game restarted from the pause menu would otherwise still be paused.
			midlet.checkPause=false;
		}	
	}
}
