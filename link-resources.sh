#!/usr/bin/env bash
# Run by Maven after copy-dependencies: unpacks each AAR in target/aars, its classes.jar into
# target/classes, then links the app's, Capacitor's ($1) and the AARs' resources with Debian's aapt
# into target/resources.ap_, the merged assets into target/assets and the libraries' R into target/r.
set -euo pipefail
cap=$1 t=target
rm -rf $t/aar $t/assets $t/r && mkdir -p $t/aar $t/classes $t/assets $t/r
res=(-S src/main/res -S "$cap/res") pkgs=com.getcapacitor.android
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d $t/classes
  [ -d "$d/res" ] || continue
  # aapt reads ids only as <item type="id" .../>
  find "$d/res" -name '*.xml' -exec sed -i 's|<id name=|<item type="id" name=|g' {} +
  res+=(-S "$d/res") pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
cp -r src/main/assets/. "$cap/assets/." $t/assets/
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A $t/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/r -F $t/resources.ap_ \
  --custom-package com.getcapacitor.android --extra-packages "$pkgs"
