/*
 * Groups three PEModel values, pe, pb and ps; each is set and read on its own and stays null until
 * set.
 */
package com.melritec.common.global.entity;

public class PEEntry {
    private PEModel pe;
    private PEModel pb;
    private PEModel ps;

    public PEModel getPb() {
        return pb;
    }

    public PEModel getPe() {
        return pe;
    }

    public PEModel getPs() {
        return ps;
    }

    public void setPb(PEModel pb) {
        this.pb = pb;
    }

    public void setPe(PEModel pe) {
        this.pe = pe;
    }

    public void setPs(PEModel ps) {
        this.ps = ps;
    }

}
