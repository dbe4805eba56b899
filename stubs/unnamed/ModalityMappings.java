// Stand-in for kotlin-reflect's class mapping, renamed: the modality switch map; only unreached code uses it.
package unnamed;

public final class ModalityMappings {
    public static final int[] $SwitchMap$unnamed$ProtoModality = {1, 2, 3, 4};
}
