import java.util.Enumeration;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

import static org.junit.Assert.assertTrue;

//Runs the suite in MicroEmulator's headless mode and works its keys and commands as a player would
class Phone{
	static final int UP=-1,DOWN=-2,LEFT=-3,RIGHT=-4,SELECT=-5,SOFT_LEFT=-6,SOFT_RIGHT=-7,KEY_0=48;
	static Guitar666_N60 midlet;

	//Starts the MIDlet, once a JVM, and waits for the menu
	static Guitar666_N60 start(){
		return start("stubs/Guitar666_N60.jad");
	}

	static Guitar666_N60 start(String jad){
		if(midlet!=null)
			return midlet;
		Headless.main(new String[]{"--rms","memory","--appclassloader","system","--propertiesjad",jad,"Guitar666_N60"});
		until("the MIDlet starts",()->MIDletBridge.getCurrentMIDlet() instanceof Guitar666_N60);
		midlet=(Guitar666_N60)MIDletBridge.getCurrentMIDlet();
		until("the title screen",()->Guitar666_N60.screen==1);
		press(SELECT);
		until("the menu",()->Guitar666_N60.screen==2);
		return midlet;
	}

	//Takes the first menu entry and waits for the first note of the gig
	static void play(){
		press(SELECT);
		until("a note",()->current()==midlet.gameCanvas && midlet.j>=0);
	}

	//Ends the gig in progress with this audience and waits for the submit prompt
	static void finish(int audience){
		serially(()->{midlet.aud=audience;midlet.gameCanvas.keyPressed(KEY_0);});
		until("the submit prompt",()->Guitar666_N60.screen==13);
	}

	//Says No or Yes on the submit prompt and waits for the name form
	static void answer(int softKey){
		press(softKey);
		until("the name form",()->current()==midlet.enterName);
	}

	static DisplayAccess display(){
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}

	static Displayable current(){
		return display().getCurrent();
	}

	//Presses each key in turn, each once the phone has handled the one before
	static void press(int... keys){
		for(int key:keys){
			display().keyPressed(key);
			serially(()->{});
		}
	}

	//Runs r on the phone's event thread, between two frames, and waits for it
	static void serially(Runnable r){
		final boolean[] done={false};
		Display.getDisplay(midlet).callSerially(()->{r.run();done[0]=true;});
		until("the event thread",()->done[0]);
	}

	//Chooses the command with this label on the current screen, and waits until the phone has handled it
	static void command(String label){
		for(Enumeration e=display().getCurrentUI().getCommandsUI().elements();e.hasMoreElements();){
			Command c=((CommandUI)e.nextElement()).getCommand();
			if(c.getLabel().equals(label)){
				display().commandAction(c,current());
				serially(()->{});
				return;
			}
		}
		throw new AssertionError("no command "+label+" on "+current());
	}

	//The texts of the current form's items
	static String text(){
		StringBuilder s=new StringBuilder();
		Form f=current() instanceof Form?(Form)current():new Form("");
		for(int i=0;i<f.size();i++)
			s.append(((StringItem)f.get(i)).getText()).append('|');
		return s.toString();
	}

	//Waits, ten seconds at most, until the condition holds
	static void until(String what,BooleanSupplier condition){
		long end=System.currentTimeMillis()+10000;
		while(!condition.getAsBoolean()){
			assertTrue("timed out waiting for "+what,System.currentTimeMillis()<end);
			try{Thread.sleep(10);}catch(InterruptedException e){throw new AssertionError(e);}
		}
	}
}
