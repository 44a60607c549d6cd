package unnamed;

/**
 * The body of the matches call; the feed needs no fields.
 */
public class MatchRequest {
}
