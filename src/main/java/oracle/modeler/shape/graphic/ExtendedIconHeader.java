package oracle.modeler.shape.graphic;

/**
 * An icon header that also provides icon groups for its left and right sides.
 */
public interface ExtendedIconHeader extends IconHeader {
    IconGroup getLeftIconGroup();

    IconGroup getRightIconGroup();
}
