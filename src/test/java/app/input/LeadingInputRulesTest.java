package app.input;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The leading-character rules that the deal price inputs run first, in their order. */
public class LeadingInputRulesTest {
    private static String apply(String input) {
        List<InputRule> rules = Arrays.asList(new LeadingDotRule(), new LeadingZeroRule(), new LeadingZeroNoDotRule());
        String text = input;
        for (InputRule rule : rules) {
            text = rule.apply(text);
            if (text.isEmpty()) break;
        }
        return text;
    }

    @Test
    public void leadingZerosAndPointsAreCleaned() {
        assertEquals("5", apply("05"));
        assertEquals("0.5", apply("0.5"));
        assertEquals("", apply(".5"));
        // one zero per pass: the watcher runs the rules again on the text they set
        assertEquals("05.1", apply("005.1"));
        assertEquals("0", apply("0"));
    }
}
