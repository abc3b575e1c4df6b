#!/usr/bin/env bash
# Prepares the Android side of the Maven build (run by exec-maven-plugin in generate-sources):
#  - unzips the AARs that maven-dependency-plugin copied to target/aars (classes into target/classes,
#    test-only ones into target/test-classes; resources kept for aapt, with the values aapt v1 rejects rewritten),
#  - runs Debian's aapt over the app's and the AARs' resources: R classes for the app (with
#    com.qckj.xianchang.cam as an extra package) and every AAR package, and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar-x $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

unpack() { # aar, destination of its classes
  local aar=$1 dest=$2 name x
  name=$(basename "$aar" .aar); x=$T/aar-x/$name
  if [ ! -f "$x/.done" ]; then
    rm -rf "$x"; mkdir -p "$x"; unzip -qo "$aar" -d "$x"
    if [ -d "$x/res/values" ]; then
      for f in "$x"/res/values*/*.xml; do
        sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g;
                   /<attr[^>]*name="android:/ s# format="[^"]*"##g;
                   s#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' "$f"
      done
    fi
    touch "$x/.done"
  fi
  for j in "$x"/classes.jar "$x"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
  done
  return 0
}

main_aars=$(ls $T/aars/main/*.aar)
for a in $main_aars; do unpack "$a" $T/classes; done
for a in $T/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$a")" ] || unpack "$a" $T/test-classes
done

# Resources: the app's first (it wins), then each AAR's, then the ids that layouts declare with @+id.
res_args=(-S src/main/res)
packages=com.qckj.xianchang.cam
for a in $main_aars; do
  x=$T/aar-x/$(basename "$a" .aar)
  [ -d "$x/res" ] && res_args+=(-S "$x/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && packages="$packages:$p"
done
mkdir -p $T/gen-ids/values
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $T/aar-x/*/res 2>/dev/null | sed 's#@+id/##' | sort -u |
    sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > $T/gen-ids/values/ids.xml
res_args+=(-S $T/gen-ids)

rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  "${res_args[@]}" -J $T/generated-sources/r --extra-packages "$packages" -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.milalor.xianchang
PROPS

rm -rf $T/aars
