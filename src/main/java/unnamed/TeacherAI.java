package unnamed;

import es.javatextadventur.lindemai.LindemAI;

/**
 * Teacher als AI
 * @see es.javatextadventur.lindemai.LindemAI
 * @see LUSTIGEWELT
 */
public class TeacherAI extends LindemAI {

    /**
     * Points to a local OpenAI-style endpoint, with the key and model name used as plain labels.
     */
    public TeacherAI() {
        super("LindemAI",
                /*AI*/"http://localhost:1234/v1",
                /*API KEY*/"lm-studio",
                /*MODEL*/"qwen2.5-coder-7b-instruct"
        );
    }    
}
