/*
 * Walks the main menu with the direction keys and opens its screens. open and close leave the menu
 * on its first entry, so calls chain. Each test's field m is the single MIDlet that Phone starts
 * once per JVM.
 */
import java.util.Arrays;
import java.util.function.IntSupplier;

import org.junit.Test;

import static org.junit.Assert.*;

public class MenuTest{
	Guitar666_N60 m=Phone.start();

	@Test
	public void leftAndRightWalkTheEightEntriesAndWrapBothWays(){
		for(int i=1;i<=8;i++){
			Phone.press(Phone.RIGHT);
			// dn counts 1 to 7 and the eighth press wraps it to 0, which is i%8.
			assertEquals(i%8,Guitar666_N60.dn);
		}
		Phone.press(Phone.LEFT);
		assertEquals(7,Guitar666_N60.dn);
		Phone.press(Phone.RIGHT);
		assertEquals(0,Guitar666_N60.dn);
	}

	//Takes the menu entry, which opens this screen
	static void open(int entry,int screen){
		for(int i=0;i<entry;i++)
			Phone.press(Phone.RIGHT);
		Phone.press(Phone.SELECT);
		assertEquals(screen,Guitar666_N60.screen);
	}

	//Select returns to the menu, which is left on its first entry
	static void close(int entry){
		Phone.press(Phone.SELECT);
		assertEquals(2,Guitar666_N60.screen);
		for(int i=0;i<entry;i++)
			Phone.press(Phone.LEFT);
	}

	/**
	 * Entry n opens screen n+2; pressing two past each end checks that the line index stops at
	 * lines-1 and at 0, and Select puts it back to 0.
	 */
	static void scroll(int entry,int lines,IntSupplier line){
		open(entry,entry+2);
		for(int i=0;i<lines+2;i++)
			Phone.press(Phone.DOWN);
		assertEquals(lines-1,line.getAsInt());
		for(int i=0;i<lines+2;i++)
			Phone.press(Phone.UP);
		assertEquals(0,line.getAsInt());
		Phone.press(Phone.DOWN);
		assertEquals(1,line.getAsInt());
		close(entry);
		assertEquals(0,line.getAsInt());
	}

	@Test
	public void game2playAndHow2playScrollWithinTheirLinesAndSelectResetsTheScroll(){
		scroll(1,m.game2play.length,()->m.line);
		scroll(2,m.how2play.length,()->m.hline);
	}

	@Test
	public void aboutAndTopScoreOpenAndReturnTopScoreShowingTheFiveBest(){
		open(6,8);
		close(6);
		open(4,6);
		// Expects the names A to E with zero scores, as on a store with nothing saved.
		assertArrayEquals(new String[]{"A","B","C","D","E"},Arrays.copyOf(m.str,5));
		assertArrayEquals(new int[5],Arrays.copyOf(m.scr,5));
		close(4);
	}
}
