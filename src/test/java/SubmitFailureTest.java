/*
 * Rewrites the jad's Score-Server line to an address that cannot be used, then checks that a
 * submission fails and can be retried or cancelled.
 */
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import static org.junit.Assert.*;

public class SubmitFailureTest{

	@Test
	public void requestThatCannotBeMadeKeepsTheSummaryAndOffersTryAgain() throws Exception{
		String jad=new String(Files.readAllBytes(Paths.get("stubs/Guitar666_N60.jad")),"UTF-8");
		Files.write(Paths.get("target/nourl.jad"),jad.replaceAll("Score-Server: .*","Score-Server: nowhere").getBytes("UTF-8"));
		// Phone starts one MIDlet per JVM, so this jad takes effect only if this test starts it.
		Guitar666_N60 midlet=Phone.start("target/nourl.jad");
		Phone.play();
		Phone.finish(30);
		Phone.answer(Phone.SOFT_LEFT);
		midlet.name.setString("Cy");
		Phone.command("OK");
		Phone.until("Submit Points",()->Phone.current()==midlet.subPts);
		String failed="Name Cy\nScore 30\n|Connection Failed\n|";
		for(String cmd:new String[]{"OK","Try Again"}){
			Phone.command(cmd);
			// cnt above 1 marks the attempt as done, and resetting it to 0 lets Try Again be
			// waited on the same way.
			Phone.until("the attempt",()->midlet.subPts.cnt>1);
			assertEquals(failed,Phone.text());
			midlet.subPts.cnt=0;
		}
		Phone.command("Cancel");
		assertSame(midlet.intro,Phone.current());
	}
}
