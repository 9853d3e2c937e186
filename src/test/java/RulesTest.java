/*
 * Tests the gig's scoring, speed, banner and sorting rules by setting the MIDlet's fields and
 * painting frames into an off-screen image.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

//The gig's rules, with the gig held still: each test draws the frames itself
public class RulesTest{
	static Guitar666_N60 m=Phone.start();
	static Graphics g=Image.createImage(176,220).getGraphics();

	static void frame(){
		m.gameCanvas.paint(g);
	}

	//A fresh gig with its first note up, which the timer does not draw
	@Before
	public void newGig(){
		Phone.serially(()->{m.intro.PlayAgain();m.display.setCurrent(m.intro);});
		frame();
	}

	@Test
	public void rightDigitGainsBySpeedOncePerNoteWrongOneCostsTheRowsPenaltyIfCovered(){
		// Gain drops by one every five frames of proc: 0 to 5 gives 5, 6 to 10 gives 4, down to 0
		// from 26; pressing the same digit again adds nothing, as scflag is then set.
		int[] frames={0,5,6,10,11,15,16,20,21,25,26};
		int[] gain={5,5,4,4,3,3,2,2,1,1,0};
		for(int d=1;d<=9;d++){
			for(int i=0;i<frames.length;i++){
				m.disp=d;
				m.proc=frames[i];
				m.scflag=0;
				m.aud=50;
				m.gameCanvas.keyPressed(48+d);
				m.gameCanvas.keyPressed(48+d);
				assertEquals("digit "+d+" at frame "+frames[i],50+gain[i],m.aud);
			}
			// A wrong digit costs ypl+1 only when the audience covers it: on row 2, an audience of
			// 3 falls to 0, while an audience of 2 stays 2.
			for(int row=1;row<=4;row++){
				m.disp=d%9+1;
				m.ypl=row;
				m.aud=row+1;
				m.gameCanvas.keyPressed(48+d);
				assertEquals("digit "+d+" on row "+row,0,m.aud);
				m.aud=row;
				m.gameCanvas.keyPressed(48+d);
				assertEquals("digit "+d+" on row "+row,row,m.aud);
			}
		}
	}

	@Test
	public void missCostsTheRowsPenaltyOnceIfCoveredAndTheLastOneOrTwoFans(){
		// audience, row, audience after the miss
		int[][] cases={{30,1,28},{30,2,27},{30,3,26},{30,4,25},{4,4,4},{1,4,0},{2,4,0}};
		for(int[] c:cases){
			newGig();
			m.aud=c[0];
			m.ypl=c[1];
			// proc one short of sp puts the note on its last frame, so two frames carry it past
			// its end unpressed; 30 on row 1 ends at 28, 4 on row 4 stays 4, and 1 or 2 fall to 0.
			m.proc=m.sp-1;
			frame();
			frame();
			assertEquals(c[0]+" on row "+c[1],c[2],m.aud);
		}
	}

	@Test
	public void notesComeFasterAsTheAudienceGrows(){
		// The note interval sp steps down past audiences of 50, 100 and 150: 25, 20, 15, then 12
		// frames.
		int[][] cases={{50,25},{51,20},{100,20},{101,15},{150,15},{151,12}};
		for(int[] c:cases){
			m.aud=c[0];
			m.hit[m.j]=1;
			frame();
			assertEquals("audience "+c[0],c[1],m.sp);
		}
	}

	@Test
	public void hundredFansBringTheBannerOnceWithNoNotesWhileItIsUp(){
		m.aud=100;
		m.hit[0]=1;
		frame();
		assertEquals(1,m.flash);
		// The banner stays up for 200 frames, with j held at 0; the messages count that as ten
		// seconds.
		for(int i=0;i<200;i++){
			assertEquals("no notes under the banner",0,m.j);
			frame();
		}
		assertEquals("the banner is over after ten seconds",0,m.flash);
		for(int i=0;i<30;i++)
			frame();
		assertEquals("only once",0,m.flash);
		assertEquals(100,m.aud);
		assertEquals("notes again",1,m.j);
	}

	@Test
	public void sortingOrdersNamesWithTheirScores(){
		// Sorting orders scr highest first and moves each name along with its score.
		m.str=new String[]{"C","A","F","B","E","D"};
		m.scr=new int[]{3,1,6,2,5,4};
		m.Sorting();
		assertArrayEquals(new String[]{"F","E","D","C","B","A"},m.str);
		assertArrayEquals(new int[]{6,5,4,3,2,1},m.scr);
	}
}
