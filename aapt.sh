#!/bin/sh
# Unpacks the AARs that Maven copied into target/aar-files, puts their classes into target/classes
# and makes R for the app and each library with Debian's aapt. Usage: aapt.sh <app package> <R folder>
set -e
top=$(pwd); out=$top/target/aar; rm -rf "$out" "$2"; mkdir -p "$out" "$2" target/classes
res=""; pkgs=""
for aar in target/aar-files/*.aar; do
  dir=$out/$(basename "$aar" .aar); mkdir -p "$dir"
  (cd "$dir" && jar xf "$top/$aar")
  [ -f "$dir/classes.jar" ] && (cd target/classes && jar xf "$dir/classes.jar")
  [ -d "$dir/res" ] && res="$res -S $dir/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay --no-version-vectors --extra-packages "${pkgs#:}" --custom-package "$1" \
  -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$2" -F target/app.ap_
