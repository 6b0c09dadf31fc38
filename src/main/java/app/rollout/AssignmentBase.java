package app.rollout;

import app.encoding.TypeRegistry;

public abstract class AssignmentBase {
    /**
     * Assigned in the static initializer, which also performs the encoder registration when the
     * class is first initialized.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Registers the same encoder for the base type and its implementation.
        TypeRegistry registry = new TypeRegistry();
        Class<AssignmentBase> type = AssignmentBase.class;
        AssignmentEncoder encoder = AssignmentEncoder.INSTANCE;
        registry.register(type, encoder);
        registry.register(RolloutAssignment.class, encoder);
    }
}
