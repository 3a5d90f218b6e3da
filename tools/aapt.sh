#!/bin/sh
# Writes R for the manifest package and every package whose R the code imports, and the resource APK for Robolectric.
# usage: tools/aapt.sh OUTDIR   (R goes to OUTDIR/generated-sources/r, the APK to OUTDIR/resources.ap_)
set -e
out=${1:-target}
python3 tools/public.py
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_" \
  --extra-packages com.evlerio:com.evlerio.core:com.evlerio.resources:com.evlerio.reader.ui.reading:com.xiaomi.passport:com.xiaomi.payment:com.xiaomi.xmsf:com.xiaomi.xmsf.payment
