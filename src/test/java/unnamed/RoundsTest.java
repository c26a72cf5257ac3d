/*
 * Checks four round classes that each wrap a CipherState of int words, reached by reflection
 * through WORDS. The first test requires each round to change a random state and to act bitwise:
 * running it on a state built from one bit lane must give that lane of the result. The second test
 * checks fixed relations among the words that RoundTransform leaves.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

public class RoundsTest
{
    private interface Round
    {
        BlockTransform on(CipherState state);
    }

    /**
     * Constructor references act as factories, so one loop can run every round class on fresh
     * states.
     */
    private static final Round[] ROUNDS = {BitsliceRound::new, BitsliceTransform::new, RoundTransform::new, SboxRound::new};

    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    private static CipherState randomState(long seed) throws Exception
    {
        Random random = new Random(seed);
        CipherState state = new CipherState();
        for(Field word : WORDS)
            word.setInt(state, random.nextInt());
        return state;
    }

    /** The state whose every word is all ones or all zeros, as bit lane of the given state is. */
    private static CipherState lane(CipherState state, int bit) throws Exception
    {
        CipherState lane = new CipherState();
        for(Field word : WORDS)
            word.setInt(lane, -((word.getInt(state) >>> bit) & 1));
        return lane;
    }

    @Test
    public void eachRoundUpdatesTheSharedStateOneBitLaneAtATime() throws Exception
    {
        for(Round round : ROUNDS)
        {
            CipherState state = randomState(7);
            // The same seed, filled through the same WORDS order, yields an equal copy to compare
            // against after the round.
            CipherState before = randomState(7);
            CipherState[] lanes = {lane(state, 0), lane(state, 13), lane(state, 31)};
            int[] bits = {0, 13, 31};

            round.on(state).transform(null, null);
            int changed = 0;
            for(Field word : WORDS)
                changed += word.getInt(state) != word.getInt(before) ? 1 : 0;
            // A round that changed nothing would pass the lane checks trivially, so at least one
            // word must differ.
            assertNotEquals(0, changed);

            for(int i = 0; i < bits.length; i++)
            {
                // Each lane state is transformed on its own, and every word must then equal the
                // matching bit of the fully transformed state, spread over 32 bits.
                round.on(lanes[i]).transform(new byte[0], new byte[0]);
                for(Field word : WORDS)
                    assertEquals(round.on(state).getClass().getSimpleName() + "." + word.getName(), -((word.getInt(state) >>> bits[i]) & 1), word.getInt(lanes[i]));
            }
        }
    }

    @Test
    public void roundTransformLeavesItsStatedResults() throws Exception
    {
        CipherState state = randomState(11);

        new RoundTransform(state).transform(null, null);

        // These read the words after the transform, so they relate final values; word123 and
        // word125 must agree with each other.
        assertEquals(state.word39 & ~state.word31, state.word123);
        assertEquals(state.word39 & ~state.word31, state.word125);
        assertEquals(state.word39 & state.word31, state.word118);
        assertEquals(state.word31 ^ state.word39, state.word91);
    }
}
