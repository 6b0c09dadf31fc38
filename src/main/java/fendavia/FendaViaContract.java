package fendavia;

/**
 * The screen performance traces' registry role.
 */
public interface FendaViaContract {
}
