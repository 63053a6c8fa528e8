#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aars, spreads their jars over the class path, makes R with aapt from the app's and the AARs'
# resources, and writes the test_config.properties through which Robolectric finds the app.
# $1: the framework-res.apk that aapt links against.
set -e
t=target; mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=""; pkgs=""
for a in $t/aars/*.aar; do
  n=$(basename "$a" .aar); d=$t/aar/$n
  if [ ! -f "$d.done" ]; then
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    case "$n" in androidx.test.*) out=$t/test-classes ;; *) out=$t/classes ;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi; done
    touch "$d.done"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs="$pkgs:$p"; fi
  case "$n" in androidx.*) ;; *) if [ -d "$d/res" ]; then res="$res -S $d/res"; fi ;; esac
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" -S src/main/res $res \
  --extra-packages "$(echo "$pkgs" | cut -c2-)" -J $t/generated-sources/r -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.calrivo\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
