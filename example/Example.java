/*
 * Builds a trim, parse, double, to-text and null-default pipeline with a catch, then prints its
 * result for four sample inputs.
 */
import dssb.utils.pipeable.CatchWithOr;
import dssb.utils.pipeable.PipeLine;
import dssb.utils.pipeable.operators.Operators;

/**
 * Doubles a count given as text; a missing count takes a default, and one that is not a number is
 * caught by a CatchWithOr.
 */
public class Example {

    public static void main(String[] args) {
        PipeLine<String, String, RuntimeException> doubled = PipeLine.startingWith(Operators.to(String::trim))
                .next(Operators.to((String s) -> Integer.parseInt(s)))
                .next(Operators.to(n -> n * 2))
                .next(Operators.toStr())
                .next(Operators.or("no count"))
                .buildWith(new CatchWithOr<>(e -> "not a count: " + e.getCause().getMessage()));
        // " 21" trims to 21 and doubles to "42"; null passes the non-null-safe steps untouched and
        // becomes "no count"; "four" fails in parseInt and is caught.
        for (String input : new String[] { " 21", "4", null, "four" }) {
            System.out.println(input + " -> " + doubled.apply(input));
        }
    }

}
