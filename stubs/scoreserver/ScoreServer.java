// Stand-in for the game's online score server, which can't be had: it keeps the submitted scores in
// memory, for one run, and answers the two requests the MIDlet makes.
// Run: java stubs/scoreserver/ScoreServer.java <port>
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer{
	//One table for all submissions, best first; equal scores keep the order they came in
	static final List<String[]> table=new ArrayList<>();

	public static void main(String[] args) throws IOException{
		HttpServer server=HttpServer.create(new InetSocketAddress("127.0.0.1",Integer.parseInt(args[0])),0);
		server.createContext("/wapsite/SubmitScore.asp",ex->{
			Map<String,String> q=query(ex);
			int score=Integer.parseInt(q.get("score"));
			synchronized(table){
				int i=0;
				while(i<table.size() && Integer.parseInt(table.get(i)[1])>=score)
					i++;
				table.add(i,new String[]{q.get("name"),""+score});
			}
			answer(ex,"OK");
		});
		// Answers the best N as name~~score~~name~~score..., places not yet taken as null~~0
		server.createContext("/wapsite/ShowScore.asp",ex->{
			int top=Integer.parseInt(query(ex).get("top"));
			StringBuilder s=new StringBuilder();
			synchronized(table){
				for(int i=0;i<top;i++){
					String[] row=i<table.size()?table.get(i):new String[]{"null","0"};
					s.append(i==0?"":"~~").append(row[0]).append("~~").append(row[1]);
				}
			}
			answer(ex,s.toString());
		});
		server.start();
	}

	static Map<String,String> query(HttpExchange ex) throws IOException{
		Map<String,String> q=new HashMap<>();
		String raw=ex.getRequestURI().getRawQuery();
		for(String pair:(raw==null?"":raw).split("&")){
			int eq=pair.indexOf('=');
			if(eq>0)
				q.put(pair.substring(0,eq),URLDecoder.decode(pair.substring(eq+1),"UTF-8"));
		}
		return q;
	}

	static void answer(HttpExchange ex,String body) throws IOException{
		byte[] b=body.getBytes("UTF-8");
		ex.sendResponseHeaders(200,b.length);
		try(OutputStream out=ex.getResponseBody()){
			out.write(b);
		}
	}
}
