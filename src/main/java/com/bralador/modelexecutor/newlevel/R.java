package com.bralador.modelexecutor.newlevel;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int license_properties=0x7f040000;
        public static final int model_archive=0x7f040001;
        public static final int project_properties=0x7f040002;
    }
    public static final class string {
        public static final int hello=0x7f050000;
        public static final int project_name=0x7f050001;
        public static final int project_description=0x7f050002;
    }
}
