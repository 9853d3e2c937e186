/*
 * Submits two scores to a ScoreServer on a local port and reads the Hall of Fame list back from
 * it.
 */
import org.junit.Test;

import static org.junit.Assert.*;

public class OnlineTest{

	//Plays a gig to this audience, says Yes and submits it under the name
	static void submit(int audience,String name){
		Phone.play();
		Phone.finish(audience);
		Phone.answer(Phone.SOFT_LEFT);
		Phone.midlet.name.setString(name);
		Phone.command("OK");
		Phone.until("Submit Points",()->Phone.current()==Phone.midlet.subPts);
		Phone.command("OK");
		Phone.until("the menu",()->Phone.current()==Phone.midlet.intro);
	}

	@Test
	public void submittedScoresAppearInTheHallOfFameBestFirst() throws Exception{
		// The server answers on its own thread, so main returns and the test carries on.
		ScoreServer.main(new String[]{"8666"});
		Phone.start();
		submit(40,"A+B &C");
		submit(60,"Bob");
		Phone.press(Phone.LEFT,Phone.LEFT,Phone.LEFT,Phone.SELECT,Phone.SELECT);
		Phone.until("the list",()->Phone.text().startsWith("Top"));
		// Bob's 60 ranks above the 40, and the name comes back with its space and ampersand each
		// shown as an underscore while the plus stays.
		assertEquals("Top 10 scores\n|1. Bob - 60\n|2. A+B__C - 40\n|",Phone.text());
		Phone.command("Back");
		assertSame(Phone.midlet.intro,Phone.current());
		assertEquals(2,Guitar666_N60.screen);
	}
}
