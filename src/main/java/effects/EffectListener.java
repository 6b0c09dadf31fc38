package effects;

/**
 * The collage screen as the host of the filter effects (the filter tasks act on it).
 */
public interface EffectListener {
}
