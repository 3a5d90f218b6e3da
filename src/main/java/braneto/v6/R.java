package braneto.v6;

public final class R {}
