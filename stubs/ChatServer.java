/*
 * STAND-IN, not a language model: replaces the local AI chat server that the game's AI teacher
 * (TeacherAI) asks, which can't be had here. Listens on localhost:1234 and answers
 * POST /v1/chat/completions in the OpenAI reply format, with a text made from the request:
 * the model that was asked and the question (the last message).
 *
 * Start: java stubs/ChatServer.java [port]
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatServer {

    /** A JSON string value, kept escaped: it is only ever put back into JSON. */
    private static final String STRING = "\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"";
    private static final Pattern MODEL = Pattern.compile("\"model\"" + STRING);
    private static final Pattern CONTENT = Pattern.compile("\"content\"" + STRING);

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 1234;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/v1/chat/completions", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher model = MODEL.matcher(request);
            String modelName = model.find() ? model.group(1) : "";
            String question = "";
            for (Matcher content = CONTENT.matcher(request); content.find(); )
                question = content.group(1);
            // Unlike an OpenAI chat completion, this reply carries no id, created or usage fields;
            // its content just echoes model and last message.
            byte[] reply = ("{\"object\":\"chat.completion\",\"model\":\"" + modelName + "\",\"choices\":[{\"index\":0,"
                    + "\"message\":{\"role\":\"assistant\",\"content\":\"Stand-in-Server, Modell " + modelName
                    + ". Deine Frage war: " + question + "\"},\"finish_reason\":\"stop\"}]}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.out.println("Stand-in AI server on http://localhost:" + port + "/v1");
    }
}
