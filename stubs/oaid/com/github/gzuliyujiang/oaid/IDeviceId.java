// Stand-in for Android_CN_OAID (com.github.gzu-liyujiang:Android_CN_OAID), which no registry serves.
package com.github.gzuliyujiang.oaid;

/** Reads the OAID of one phone vendor's service. */
public interface IDeviceId {
    boolean supportOAID();

    void doGet(IOAIDGetter getter);
}
