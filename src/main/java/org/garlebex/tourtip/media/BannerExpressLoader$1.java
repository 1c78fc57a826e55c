/*
 * A Runnable bound to one BannerExpressLoader. Its run() passes itself to Vmp slot 554, so the
 * interpreted code can reach the loader through this$0.
 */
package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

class BannerExpressLoader$1 implements Runnable {

    final BannerExpressLoader this$0;

    BannerExpressLoader$1(BannerExpressLoader outer) {
        this.this$0 = outer;
    }

    @Override
    public void run() {
        Vmp.call1(554, new Object[]{this});
    }

}
