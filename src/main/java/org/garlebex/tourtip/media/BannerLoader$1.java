/*
 * A Runnable bound to one BannerLoader. Its run() sends itself to Vmp slot 353, which exposes the
 * loader through this$0.
 */
package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

class BannerLoader$1 implements Runnable {

    final BannerLoader this$0;

    BannerLoader$1(BannerLoader outer) {
        this.this$0 = outer;
    }

    @Override
    public void run() {
        Vmp.call1(353, new Object[]{this});
    }

}
