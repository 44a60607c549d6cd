package unnamed;

/**
 * The type of MatchRequest.DESCRIPTOR, which the code reads and never uses.
 */
public class RequestDescriptor {
}
