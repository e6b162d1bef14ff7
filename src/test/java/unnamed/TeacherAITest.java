package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import es.javatextadventur.lindemai.LindemAI;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** The AI teacher against the stand-in server of stubs/, started here when nothing answers. */
class TeacherAITest {

    private static boolean answers(int port) {
        try (Socket socket = new Socket("localhost", port)) {
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    @Test
    void replyCarriesTheQuestion() throws Exception {
        Process server = null;
        if (!answers(1234)) {
            server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    Path.of(System.getProperty("basedir"), "stubs", "ChatServer.java").toString())
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            for (int i = 0; i < 150 && !answers(1234); i++) Thread.sleep(200);
        }
        try {
            String question = "Was ist eine \"Klasse\"?\n\tÄrger mit \\ und /";
            String reply = new TeacherAI().ask(TEXTS.a1, question);
            assertTrue(reply.contains(question), reply);
        } finally {
            if (server != null) server.destroy();
        }
    }

    @Test
    void saysSoWhenNoServerAnswers() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        String reply = new LindemAI("LindemAI", "http://localhost:" + port + "/v1", "lm-studio", "m").ask(TEXTS.a1, "Hallo?");
        assertTrue(reply.contains("nicht erreichbar"), reply);
    }
}
