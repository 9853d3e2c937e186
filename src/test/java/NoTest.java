/*
 * Ends gigs with chosen audiences, answers No and fills in the name form, then checks the string
 * saved to the record store and the Top Score lists read from it. The saved string holds name and
 * score pairs, best first, each pair set off by its own separator character.
 */
import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.*;

public class NoTest{

	@Test
	public void noSavesAScoreThatBeatsOneOfTheFiveElseGoesToTheMenu(){
		Guitar666_N60 m=Phone.start();
		for(String[] gig:new String[][]{{"40","Ann"},{"60","Bob"}}){
			Phone.play();
			Phone.finish(Integer.parseInt(gig[0]));
			Phone.answer(Phone.SOFT_RIGHT);
			m.name.setString(gig[1]);
			Phone.command("OK");
			assertSame(m.intro,Phone.current());
		}
		String store="Bob@60/Ann*40~A^0(B)0!C#0%D&0";
		assertEquals(store,SaveGame.getGameData());
		MenuTest.open(4,6);
		assertArrayEquals(new String[]{"Bob","Ann","A","B","C"},Arrays.copyOf(m.str,5));
		assertArrayEquals(new int[]{60,40,0,0,0},Arrays.copyOf(m.scr,5));
		// Six-slot arrays show restartGame parsing all six pairs, the sixth included, which Top
		// Score does not show.
		m.str=new String[6];
		m.scr=new int[6];
		m.restartGame(store);
		assertArrayEquals(new String[]{"Bob","Ann","A","B","C","D"},m.str);
		assertArrayEquals(new int[]{60,40,0,0,0,0},m.scr);
		MenuTest.close(4);

		Phone.play();
		// An audience of 0 beats none of the five, so No goes straight to the menu.
		Phone.finish(0);
		Phone.press(Phone.SOFT_RIGHT);
		assertEquals(2,Guitar666_N60.screen);
		assertSame(m.intro,Phone.current());

		// An empty name does nothing; Cancel returns to the menu
		Phone.play();
		Phone.finish(30);
		Phone.answer(Phone.SOFT_RIGHT);
		Phone.command("OK");
		assertSame(m.enterName,Phone.current());
		Phone.command("Cancel");
		assertSame(m.intro,Phone.current());
		assertEquals(2,Guitar666_N60.screen);
		// Cancel leaves the saved string as it was.
		assertEquals(store,SaveGame.getGameData());
	}
}
